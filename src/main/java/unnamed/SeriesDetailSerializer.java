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
      int seen;
      String name;
      String description;
      Thumbnail thumbnail;
      List authors;
      List genres;
      if (input.decodeSequentially()) {
         name = input.decodeStringElement(descriptor, 0);
         description = input.decodeStringElement(descriptor, 1);
         thumbnail = (Thumbnail)input.decodeNullableSerializableElement(descriptor, 2, ThumbnailSerializer.INSTANCE, null);
         authors = (List)input.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), null);
         genres = (List)input.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)lazySerializers[4].getValue(), null);
         seen = 31;
      } else {
         name = null;
         description = null;
         thumbnail = null;
         authors = null;
         genres = null;
         seen = 0;
         boolean reading = true;

         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  name = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  description = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  thumbnail = input.decodeNullableSerializableElement(descriptor, 2, ThumbnailSerializer.INSTANCE, thumbnail);
                  seen |= 4;
                  break;
               case 3:
                  authors = input.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), authors);
                  seen |= 8;
                  break;
               case 4:
                  genres = input.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)lazySerializers[4].getValue(), genres);
                  seen |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      return new SeriesDetail(seen, name, description, thumbnail, authors, genres, null);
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
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ThumbnailSerializer.INSTANCE), (KSerializer)lazySerializers[3].getValue(), (KSerializer)lazySerializers[4].getValue()};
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
