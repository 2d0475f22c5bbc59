/*
 * Converts a viewer response holding a "pages" list and a required "session_key" string for
 * kotlinx.serialization. The list serializer is not built here; it is taken from
 * ViewerResponse.lazySerializers(), and the first entry is resolved with getValue() in both decode
 * and childSerializers. As a result, ViewerResponse decides the element type of the list. decode
 * marks pages with bit 1 and session_key with bit 2 and passes the mask to the ViewerResponse
 * constructor. encode hands the writing to ViewerResponse.write.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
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

public final class ViewerResponseSerializer implements GeneratedSerializer {
   public static final ViewerResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ViewerResponseSerializer serializer = new ViewerResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.drecomics.ViewerResponse", serializer, 2);
      pluginDescriptor.addElement("pages", false);
      pluginDescriptor.addElement("session_key", false);
      descriptor = pluginDescriptor;
   }

   private ViewerResponseSerializer() {
   }

   public final ViewerResponse decode(Decoder decoder) {
      SerialDescriptor descriptor = ViewerResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Fetched once per decode; index 0 belongs to the pages element, and the lazy value is
      // forced only when pages is actually read.
      Lazy[] lazySerializers = ViewerResponse.lazySerializers();
      boolean reading = true;
      List pages = null;
      String sessionKey = null;
      // bit mask of the elements that were present
      int seen = 0;
      if (composite.decodeSequentially()) {
         // decodeSerializableElement is used rather than the nullable variant, so pages is read as
         // a non-null list.
         pages = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
         sessionKey = composite.decodeStringElement(descriptor, 1);
         // 3 means both pages (1) and session_key (2) were read.
         seen = 3;
      } else {
         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  sessionKey = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
               } else {
                  // The list read so far is handed in as the previous value, so a repeated pages
                  // key goes through the format's handling of earlier values.
                  pages = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), pages);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(descriptor);
      // Input holding only session_key yields seen 2 and a null pages.
      return new ViewerResponse(seen, pages, sessionKey, null);
   }

   public final void encode(Encoder encoder, ViewerResponse value) {
      SerialDescriptor descriptor = ViewerResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      ViewerResponse.write(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // The same lazy list serializer that decode uses comes first, then a plain string serializer
      // for index 1.
      return new KSerializer[]{(KSerializer)ViewerResponse.lazySerializers()[0].getValue(), (KSerializer)StringSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (ViewerResponse)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
