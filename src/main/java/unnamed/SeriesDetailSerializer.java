package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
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

/**
 * Serializer for SeriesDetail with five elements: "name" (index 0), "description" (1), the
 * nullable "thumbnail" (2), "authors" (3) and "genres" (4).
 */
public final class SeriesDetailSerializer implements GeneratedSerializer<SeriesDetail> {
   public static final SeriesDetailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private SeriesDetailSerializer() {
   }

   @Override
   public SeriesDetail deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Entries 3 and 4 hold the list serializers for "authors" and "genres".
      Lazy[] lazySerializers = SeriesDetail.childSerializers();
      // bitmask of the elements that were read
      int index;
      String done1;
      String done2;
      Thumbnail done3;
      List done4;
      List done5;
      if (input.decodeSequentially()) {
         done1 = input.decodeStringElement(descriptor, 0);
         done2 = input.decodeStringElement(descriptor, 1);
         done3 = (Thumbnail)input.decodeNullableSerializableElement(descriptor, 2, ThumbnailSerializer.INSTANCE, null);
         done4 = (List)input.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), null);
         done5 = (List)input.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)lazySerializers[4].getValue(), null);
         index = 31;
      } else {
         done1 = null;
         done2 = null;
         done3 = null;
         done4 = null;
         done5 = null;
         index = 0;
         boolean done6 = true;

         while (done6) {
            int ix = input.decodeElementIndex(descriptor);
            switch (ix) {
               case -1:
                  done6 = false;
                  break;
               case 0:
                  done1 = input.decodeStringElement(descriptor, 0);
                  index |= 1;
                  break;
               case 1:
                  done2 = input.decodeStringElement(descriptor, 1);
                  index |= 2;
                  break;
               case 2:
                  done3 = (Thumbnail)input.decodeNullableSerializableElement(descriptor, 2, ThumbnailSerializer.INSTANCE, done3);
                  index |= 4;
                  break;
               case 3:
                  done4 = (List)input.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), done4);
                  index |= 8;
                  break;
               case 4:
                  done5 = (List)input.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)lazySerializers[4].getValue(), done5);
                  index |= 16;
                  break;
               default:
                  throw new UnknownFieldException(ix);
            }
         }
      }

      input.endStructure(descriptor);
      return new SeriesDetail(index, done1, done2, done3, done4, done5, null);
   }

   @Override
   public void serialize(Encoder encoder, SeriesDetail value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SeriesDetail.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      Lazy[] lazySerializers = SeriesDetail.childSerializers();
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)ThumbnailSerializer.INSTANCE), (KSerializer)lazySerializers[3].getValue(), (KSerializer)lazySerializers[4].getValue()};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      SeriesDetailSerializer instance = new SeriesDetailSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.SeriesDetail", instance, 5);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("description", false);
      serialDescriptor.addElement("thumbnail", false);
      serialDescriptor.addElement("authors", false);
      serialDescriptor.addElement("genres", false);
      descriptor = serialDescriptor;
   }
}
