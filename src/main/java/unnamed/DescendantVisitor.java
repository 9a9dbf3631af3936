/*
 * Searches node chains for a ua1 node whose check answers true, visiting only nodes whose g field
 * has kind bit 16, the value c returns. b starts from a single node. h starts from the chain head
 * that a layout node's coordinator returns for t11.g(16), and walks each matching node in that
 * chain the same way. Both walks step into a ty node's delegate children, use the first matching
 * child directly and put any extra children on a lazily created oz0 stack. e forwards hit tests to
 * the layout node unchanged, and j accepts every layout node.
 */
package unnamed;

public final class DescendantVisitor implements r11 {
   @Override
   public final boolean b(zw0 node) {
      oz0 stack = null;

      while(true) {
         if (node == null) {
            return false;
         }

         // A ua1 node ends the search with true when u0() holds. Otherwise control falls through
         // to take the next node from the stack.
         if (node instanceof ua1) {
            ua1 pointerNode = (ua1)node;
            if (pointerNode.u0()) {
               return true;
            }
         } else if ((node.g & 16) != 0 && node instanceof ty) {
            ty delegating = (ty)node;
            int count = 0;

            for(zw0 child = delegating.t; child != null; child = child.j) {
               if ((child.g & 16) != 0) {
                  ++count;
                  // The first matching child is kept in node so that no stack is needed for a
                  // single child. On the second match, that pending child is pushed first and node
                  // is cleared so it cannot be pushed twice. For example, with children A, B and C
                  // all matching, A is held, then A and B are pushed, then C is pushed.
                  if (count == 1) {
                     node = child;
                  } else {
                     if (stack == null) {
                        zw0[] items = new zw0[16];
                        stack = new oz0(items);
                     }

                     if (node != null) {
                        stack.b(node);
                        node = null;
                     }

                     stack.b(child);
                  }
               }
            }

            // Exactly one matching child means the loop goes on with that child and the stack is
            // left untouched.
            if (count == 1) {
               continue;
            }
         }

         // The next node comes from vf.K(stack). When it yields null, the loop returns false at
         // its top.
         node = vf.K(stack);
      }
   }

   @Override
   public final int c() {
      return 16;
   }

   @Override
   public final void e(lo0 layoutNode, long position, kg0 results, int pointerType, boolean flag) {
      layoutNode.B(position, results, pointerType, flag);
   }

   @Override
   public final boolean h(kg0 results, lo0 layoutNode) {
      s11 coordinator = layoutNode.I.d;
      coordinator.getClass();
      zw0 head = coordinator.Z0(t11.g(16));
      // The walk runs only from an attached head (r set). An unattached head.e is reported through
      // dj0.b before the walk continues.
      if (head != null && head.r) {
         if (!head.e.r) {
            dj0.b("visitLocalDescendants called on an unattached node");
         }

         zw0 current = head.e;
         // The chain is walked only when current.h has bit 16. Each node in the chain, reached
         // through j, is then tested against its own g field.
         if ((current.h & 16) != 0) {
            for(; current != null; current = current.j) {
               if ((current.g & 16) != 0) {
                  zw0 node = current;
                  oz0 stack = null;

                  while(node != null) {
                     if (node instanceof ua1) {
                        ua1 pointerNode = (ua1)node;
                        if (pointerNode.c0()) {
                           // On a hit, results.g is set to the index of the last entry, one less
                           // than results.e.b, before returning true.
                           results.g = results.e.b - 1;
                           return true;
                        }
                     } else if ((node.g & 16) != 0 && node instanceof ty) {
                        ty delegating = (ty)node;
                        int count = 0;

                        for(zw0 child = delegating.t; child != null; child = child.j) {
                           if ((child.g & 16) != 0) {
                              ++count;
                              if (count == 1) {
                                 node = child;
                              } else {
                                 if (stack == null) {
                                    zw0[] items = new zw0[16];
                                    stack = new oz0(items);
                                 }

                                 if (node != null) {
                                    stack.b(node);
                                    node = null;
                                 }

                                 stack.b(child);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     node = vf.K(stack);
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final boolean j(lo0 layoutNode) {
      return true;
   }
}
