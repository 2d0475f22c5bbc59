/*
 * Converts a RankingItem, which holds one required element named series, to and from a
 * kotlinx.serialization structure, and nests the Item format through ItemSerializer.INSTANCE.
 * deserialize reads series directly when the decoder reads in order. Otherwise it loops over the
 * indexes the decoder reports until DECODE_DONE. Bit 0 of the mask records whether series was
 * read. serialize places RankingItem.write between beginStructure and endStructure, so the write
 * must emit element 0 only.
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

public final class RankingItemSerializer implements GeneratedSerializer {
   public static final RankingItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private RankingItemSerializer() {
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ItemSerializer.INSTANCE};
   }

   @Override
   public RankingItem deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // This stays null when the input has no series element; the mask then stays 0, and the
      // constructor receives both.
      Item series = null;
      // one bit per element that was read
      int seenMask = 0;
      boolean reading = true;
      int index = 0;
      if (compositeDecoder.decodeSequentially()) {
         // null is passed as the previous value because nothing has been read yet on this path.
         series = (Item)compositeDecoder.decodeSerializableElement(descriptor, 0, ItemSerializer.INSTANCE, null);
         seenMask = 1;
      } else {
         while (reading) {
            index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  // Passing the current series as the previous value lets the decoder see what an
                  // earlier occurrence of the same element produced.
                  series = (Item)compositeDecoder.decodeSerializableElement(descriptor, 0, ItemSerializer.INSTANCE, series);
                  seenMask |= 1;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      // endStructure must come after the last element is read, so that the decoder can close this
      // structure before the result is built.
      compositeDecoder.endStructure(descriptor);
      return new RankingItem(seenMask, series, null);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, RankingItem value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      RankingItem.write(value, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // This bridges the untyped interface method; a value of any other type fails the cast with
      // ClassCastException.
      serialize(encoder, (RankingItem) value);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // The instance exists before the one-element descriptor that takes it as owner, and the
      // false flag marks series as required.
      RankingItemSerializer serializer = new RankingItemSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.RankingItem", serializer, 1);
      serialDescriptor.addElement("series", false);
      descriptor = serialDescriptor;
   }
}
