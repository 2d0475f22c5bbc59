/*
 * Converts a one-element thumbnail record, holding a nullable "cdn_url" string, for
 * kotlinx.serialization; ItemSerializer uses this instance for its nested thumbnail. decode reads
 * the URL through the nullable string serializer, so an explicit null is accepted. It reports
 * presence with a one-bit mask passed to the Thumbnail constructor. encode delegates to
 * Thumbnail.write.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThumbnailSerializer implements GeneratedSerializer {
   public static final ThumbnailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ThumbnailSerializer serializer = new ThumbnailSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.Thumbnail", serializer, 1);
      pluginDescriptor.addElement("cdn_url", false);
      descriptor = pluginDescriptor;
   }

   private ThumbnailSerializer() {
   }

   public final Thumbnail decode(Decoder decoder) {
      SerialDescriptor descriptor = ThumbnailSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // bit mask of the elements that were present
      int seen = 1;
      String cdnUrl;
      // Sequential reading always includes the single element, which is why seen starts at 1.
      if (composite.decodeSequentially()) {
         cdnUrl = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
      } else {
         cdnUrl = null;
         seen = 0;
         boolean reading = true;
         while(reading) {
            // An empty object returns DECODE_DONE at once, leaving cdnUrl null and seen 0; a
            // cdn_url key that is present but null also gives null, but with seen 1.
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // The value read so far is handed in as the previous value for the case of a
               // repeated key.
               cdnUrl = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, cdnUrl);
               seen = 1;
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask, not the null check on cdnUrl, is what separates an absent key from an explicit
      // null.
      return new Thumbnail(seen, cdnUrl, null);
   }

   public final void encode(Encoder encoder, Thumbnail value) {
      SerialDescriptor descriptor = ThumbnailSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Thumbnail.write(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // The nullable wrapper matches the nullable decode call used for index 0.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Thumbnail)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
