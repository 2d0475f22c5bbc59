package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A series' details: name, description, thumbnail (which may be null), authors and genres.
 */
public final class SeriesDetail {
   // Entries 3 and 4 are the serializers of the authors and genres lists, made on first use.
   private static final Lazy[] CHILD_SERIALIZERS = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AuthorSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(GenreSerializer.INSTANCE))};
   private final String name;
   private final String description;
   private final Thumbnail thumbnail;
   private final List<Author> authors;
   private final List<Genre> genres;

   public SeriesDetail(int seen, String name, String description, Thumbnail thumbnail, List<Author> authors, List<Genre> genres, SerializationConstructorMarker marker) {
      if ((seen & 31) != 31) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, SeriesDetailSerializer.INSTANCE.getDescriptor());
      }

      this.name = name;
      this.description = description;
      this.thumbnail = thumbnail;
      this.authors = authors;
      this.genres = genres;
   }

   public static final Lazy[] childSerializers() {
      return CHILD_SERIALIZERS;
   }

   public static final void write(SeriesDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.name);
      output.encodeStringElement(serialDesc, 1, self.description);
      output.encodeNullableSerializableElement(serialDesc, 2, ThumbnailSerializer.INSTANCE, self.thumbnail);
      output.encodeSerializableElement(serialDesc, 3, (SerializationStrategy)CHILD_SERIALIZERS[3].getValue(), self.authors);
      output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy)CHILD_SERIALIZERS[4].getValue(), self.genres);
   }

   public final String getName() {
      return this.name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final Thumbnail getThumbnail() {
      return this.thumbnail;
   }

   public final List<Author> getAuthors() {
      return this.authors;
   }

   public final List<Genre> getGenres() {
      return this.genres;
   }
}
