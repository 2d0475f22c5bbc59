// Stand-in for the host app's plug-in API (see the README): not the real one.
package eu.kanade.tachiyomi.source.model;

/**
 * Host stand-in: the host's chapter, with the fields that a source sets.
 */
public final class SChapter {
   private String url;
   private String name;
   private long dateUpload;

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public long getDateUpload() {
      return dateUpload;
   }

   public void setDateUpload(long dateUpload) {
      this.dateUpload = dateUpload;
   }
}
