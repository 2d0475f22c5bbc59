/*
 * Converts a structure with one required element, the "csrfToken" string, to and from a
 * kotlinx.serialization format. A static initializer builds the single shared instance and its
 * descriptor. decode walks that descriptor through a composite decoder and passes the token,
 * together with a presence mask, to the CsrfResponse constructor. encode leaves the field writing
 * to CsrfResponse.write, called between beginStructure and endStructure. The untyped deserialize
 * and serialize entry points forward to the typed methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CsrfResponseSerializer implements GeneratedSerializer {
   public static final CsrfResponseSerializer INSTANCE;
   /**
    * decode, encode and getDescriptor all use this one descriptor, and index 0 is the token in
    * every direction.
    */
   private static final SerialDescriptor descriptor;

   static {
      CsrfResponseSerializer serializer = new CsrfResponseSerializer();
      INSTANCE = serializer;
      // The last argument, 1, is the element count; the false passed to addElement marks the
      // element as not optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.CsrfResponse", serializer, 1);
      pluginDescriptor.addElement("csrfToken", false);
      descriptor = pluginDescriptor;
   }

   private CsrfResponseSerializer() {
   }

   public final CsrfResponse decode(Decoder decoder) {
      SerialDescriptor descriptor = CsrfResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // bit mask of the elements that were present
      int seen = 1;
      String csrfToken;
      // Sequential mode means the format promises every element in declaration order, so the index
      // loop and its checks are skipped.
      if (composite.decodeSequentially()) {
         csrfToken = composite.decodeStringElement(descriptor, 0);
      } else {
         csrfToken = null;
         seen = 0;
         boolean reading = true;
         while(reading) {
            // Yields the index of the next element present, or DECODE_DONE; any index other than 0
            // is outside this descriptor and aborts decoding.
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               csrfToken = composite.decodeStringElement(descriptor, 0);
               // If the token key repeats, the last value read wins and the mask stays 1.
               seen = 1;
            } else {
               reading = false;
            }
         }
      }

      // endStructure comes after the last element read so the format can consume the end of the
      // structure.
      composite.endStructure(descriptor);
      // With the key absent, this passes seen 0 and a null token, so the constructor gets the mask
      // to judge presence.
      return new CsrfResponse(seen, csrfToken, null);
   }

   public final void encode(Encoder encoder, CsrfResponse value) {
      SerialDescriptor descriptor = CsrfResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      CsrfResponse.write(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (CsrfResponse)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
