/*
 * A single function object whose behaviour in j is chosen by the opcode byte fixed at
 * construction: j switches on that byte and casts the input to the type each case expects. Cases
 * format values as display text (on/off labels, enum names, /proc/net paths, open-port and proxy
 * descriptions), call observers, or act on c91 nodes and their owner. Several cases only cast
 * their input and return Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class OpcodeDispatcher implements xc0 {
   public final byte opcode;

   /**
    * flags and owner are ignored; this constructor always yields opcode 9, whose case only casts
    * the input and returns Unit.
    */
   public OpcodeDispatcher(int flags, nq0 owner) {
      super();
      this.opcode = 9;
   }

   public OpcodeDispatcher(byte opcode) {
      super();
      this.opcode = opcode;
   }

   /**
    * The pattern is ignored; opcode 4 just null-checks a DetailScreen and returns true.
    */
   public OpcodeDispatcher(xe1 pattern) {
      super();
      this.opcode = 4;
   }

   @Override
   public final Object j(Object input) {
      // An input of the wrong type for the chosen case throws ClassCastException. The getClass()
      // calls throw NullPointerException on null, and the Boolean cases fail on null through
      // unboxing.
      byte opcode = this.opcode;
      int index = 0;
      hz0 removed = null;
      switch (opcode) {
         case 0: {
            Map map = (Map)input;
            map.getClass();
            return String.valueOf(map.size());
         }
         case 1:
            synchronized (ms1.c) {
               // The observer list is read under the ms1.c lock and its size is taken once; each
               // observer is then called in list order with the same input.
               List observers = ms1.i;
               int size = observers.size();

               while (index < size) {
                  ((xc0)observers.get(index)).j(input);
                  index++;
               }

               return Unit.INSTANCE;
            }
         case 2: {
            yf0 item = (yf0)input;
            item.getClass();
            return item.e;
         }
         case 3:
            return (Boolean)input ? "allowed" : "off";
         case 4:
            ((DetailScreen)input).getClass();
            return true;
         case 5: {
            Map.Entry entry = (Map.Entry)input;
            entry.getClass();
            Object key = entry.getKey();
            key.getClass();
            String host = (String)key;
            Object proxy = entry.getValue();
            proxy.getClass();
            return "Web traffic on " + host + " goes through the proxy " + (String)proxy;
         }
         case 6: {
            z81 target = (z81)input;
            return Unit.INSTANCE;
         }
         case 7: {
            z81 target = (z81)input;
            return Unit.INSTANCE;
         }
         case 8: {
            List values = (List)input;
            // Only the first two list elements are read, as ints; a shorter list throws
            // IndexOutOfBoundsException.
            return new tq0(((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue());
         }
         case 9: {
            jb1 value = (jb1)input;
            return Unit.INSTANCE;
         }
         case 10: {
            g12 value = (g12)input;
            return Unit.INSTANCE;
         }
         case 11: {
            List values = (List)input;
            return Unit.INSTANCE;
         }
         case 12: {
            xh0 value = (xh0)input;
            return Unit.INSTANCE;
         }
         case 13: {
            ProcNetTable table = (ProcNetTable)input;
            table.getClass();
            // For example, a fileName of "tcp6" gives "/proc/net/tcp6".
            return "/proc/net/".concat(table.fileName);
         }
         case 14: {
            OpenPort port = (OpenPort)input;
            port.getClass();
            return port.protocol;
         }
         case 15: {
            OpenPort port = (OpenPort)input;
            port.getClass();
            return port.port;
         }
         case 16: {
            OpenPort openPort = (OpenPort)input;
            openPort.getClass();
            String protocol = openPort.protocol;
            int port = openPort.port;
            String address = openPort.address;
            StringBuilder builder = new StringBuilder(protocol);
            builder.append(" ");
            builder.append(port);
            builder.append(" on ");
            builder.append(address);
            return builder.toString();
         }
         case 17:
            return (Boolean)input ? "on" : "off";
         case 18: {
            FlawSeverity severity = (FlawSeverity)input;
            severity.getClass();
            return severity.name();
         }
         case 19: {
            FlawSeverity severity = (FlawSeverity)input;
            severity.getClass();
            return severity.name();
         }
         case 20: {
            c91 node = (c91)input;
            // This acts only when node.z() is true and owner.s is false. A non-null node.e.c()
            // goes straight to owner.K0(). Otherwise a null callback clears owner.l, m and k
            // before K0(), while a non-null callback clears l and m, calls t0 on the node, and
            // only then stores the callback in owner.k.
            if (node.z()) {
               fu0 owner = node.f;
               if (!owner.s) {
                  xc0 callback = node.e.e();
                  if (node.e.c() != null) {
                     owner.K0();
                  } else if (callback == null) {
                     owner.l = null;
                     owner.m = null;
                     owner.k = null;
                     owner.K0();
                  } else {
                     owner.l = null;
                     owner.m = null;
                     owner.t0(node, 9223372034707292159L, 0L);
                     owner.k = callback;
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 21: {
            c91 node = (c91)input;
            // This removes the node's key g from owner.v. Only when an entry was removed is the
            // key passed to owner.u, if that is present, and then I0 and b() are called on the
            // removed value; a null key or a null owner.v changes nothing.
            if (node.z()) {
               rg0 key = node.g;
               if (key != null) {
                  fu0 owner = node.f;
                  gz0 entries = owner.v;
                  if (entries != null) {
                     removed = (hz0)entries.g(key);
                  }

                  if (removed != null) {
                     xi1 registered = owner.u;
                     if (registered != null) {
                        registered.a(key);
                     }

                     owner.I0(removed);
                     removed.b();
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 22:
            ((Integer)input).getClass();
            return "31.1";
         case 23:
            return (Boolean)input ? "on" : "off";
         case 24:
            ((Long)input).getClass();
            return Unit.INSTANCE;
         case 25:
            return (Boolean)input ? "yes" : "no";
         case 26: {
            pv0 match = (pv0)input;
            match.getClass();
            // For example, a captured "101" parses in base 8 to 65 and becomes "A"; digits outside
            // 0 to 7 make parseInt throw NumberFormatException.
            String digits = (String)((ov0)match.a()).get(1);
            vf.k(8);
            // the captured group is an octal character code
            return String.valueOf((char)Integer.parseInt(digits, 8));
         }
         case 27: {
            n61 range = (n61)input;
            // A range with b = 2 and c = 5 prints as "[2, 5)".
            return "[" + range.b + ", " + range.c + ")";
         }
         case 28: {
            bo1 value = (bo1)input;
            return Unit.INSTANCE;
         }
         default: {
            // The default covers every opcode not listed, including values above 28 and negative
            // bytes; it calls a() on the j11's handle only when that handle is non-null.
            m8 handle = ((j11)input).a;
            if (handle != null) {
               handle.a();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
