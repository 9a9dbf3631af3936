/*
 * An immutable value made of a protocol string, an address string, a port and a uid. equals
 * compares all four fields, hashCode mixes them, and toString prints them.
 */
package unnamed;

public final class OpenPort {
   public final String protocol;
   public final String address;
   public final int port;
   public final int uid;

   public OpenPort(int port, int uid, String protocol, String address) {
      this.protocol = protocol;
      this.address = address;
      this.port = port;
      this.uid = uid;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof OpenPort) {
            OpenPort openPort = (OpenPort)other;
            // protocol and address are dereferenced here and in hashCode, so both are expected to
            // be non-null.
            if (this.protocol.equals(openPort.protocol) && this.address.equals(openPort.address) && this.port == openPort.port && this.uid == openPort.uid) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      int result = this.protocol.hashCode();
      // The fields are folded in the order protocol, address, port, uid with multiplier 31.
      // Changing the order changes hash values but not equality.
      result = HashCombiner.b(result * 31, 31, this.address);
      result = HashCombiner.a(this.port, result, 31);
      return Integer.hashCode(this.uid) + result;
   }

   public final String toString() {
      // For port 80 and uid 1000, the string ends with ", port=80, uid=1000)".
      StringBuilder builder = Strings.n("OpenPort(protocol=", this.protocol, ", address=", this.address, ", port=");
      builder.append(this.port);
      builder.append(", uid=");
      builder.append(this.uid);
      builder.append(")");
      return builder.toString();
   }
}
