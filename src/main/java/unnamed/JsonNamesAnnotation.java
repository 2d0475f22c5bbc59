/*
 * Implements the JsonNames annotation interface as a plain object that holds the array of
 * alternative names. It gives the object content-based equality, hashing and a readable toString,
 * so instances compare like annotations obtained through reflection.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

public final class JsonNamesAnnotation implements JsonNames {
   private final String[] names;

   public JsonNamesAnnotation(String[] names) {
      this.names = names;
   }

   @Override
   public final Class annotationType() {
      return JsonNames.class;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof JsonNames)) {
         return false;
      } else if (!Arrays.equals(this.names(), ((JsonNames)other).names())) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the array contents with a fixed constant, so equal name arrays give equal hashes,
      // consistent with the content comparison in equals.
      return Arrays.hashCode(this.names) ^ 397397176;
   }

   @Override
   public final String[] names() {
      return this.names;
   }

   @Override
   public final String toString() {
      return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(this.names) + ")";
   }
}
