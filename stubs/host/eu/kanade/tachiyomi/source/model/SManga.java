// Stand-in for the host app's plug-in API (see the README): not the real one.
package eu.kanade.tachiyomi.source.model;

/**
 * Host stand-in: the host's manga, with the fields that a source sets.
 */
public final class SManga {
   private String url;
   private String title;
   private String author;
   private String genre;
   private String description;
   private String thumbnailUrl;

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getAuthor() {
      return author;
   }

   public void setAuthor(String author) {
      this.author = author;
   }

   public String getGenre() {
      return genre;
   }

   public void setGenre(String genre) {
      this.genre = genre;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getThumbnailUrl() {
      return thumbnailUrl;
   }

   public void setThumbnailUrl(String thumbnailUrl) {
      this.thumbnailUrl = thumbnailUrl;
   }
}
