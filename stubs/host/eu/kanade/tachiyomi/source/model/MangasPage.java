// Stand-in for the host app's plug-in API (see the README): not the real one.
package eu.kanade.tachiyomi.source.model;

import java.util.List;

/**
 * Host stand-in: one page of a list of manga, and whether another page follows.
 */
public final class MangasPage {
   private final List<SManga> mangas;
   private final boolean hasNextPage;

   public MangasPage(List<SManga> mangas, boolean hasNextPage) {
      this.mangas = mangas;
      this.hasNextPage = hasNextPage;
   }

   public List<SManga> getMangas() {
      return mangas;
   }

   public boolean getHasNextPage() {
      return hasNextPage;
   }
}
