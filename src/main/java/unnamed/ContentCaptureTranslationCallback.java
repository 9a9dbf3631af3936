/*
 * Answers the platform's view-translation callbacks for a ComposeHostView. Each method first
 * records a translate status on the view's ContentCaptureManager. It then walks every filled entry
 * of the manager's current node map and fires a node's translation action where that node's
 * SHOWING_TRANSLATION value calls for it. Clearing fires CLEAR_TRANSLATION on every node that has
 * the key at all. Hiding sends false to SHOW_TRANSLATION on nodes showing true, and showing sends
 * true on nodes showing false. All three return true whatever they find.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentCaptureTranslationCallback implements ViewTranslationCallback {
   public static final ContentCaptureTranslationCallback instance = new ContentCaptureTranslationCallback();

   @Override
   public final boolean onClearTranslation(View view) {
      // Throws NullPointerException on a null view before anything else. The cast that follows
      // throws ClassCastException if the view is not a ComposeHostView.
      view.getClass();
      ContentCaptureManager manager = ((ComposeHostView)view).getContentCaptureManager$ui();
      manager.getClass();
      // The status is set before the walk, so it is recorded even when the map is empty or no node
      // has a matching action.
      manager.translateStatus = TranslateStatus.SHOW_ORIGINAL;
      NodeMap nodes = manager.currentNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      // The final long of metadata is not walked as a group, so lastGroup is the last real group.
      // A metadata length of 1 gives -1, and the walk is skipped entirely.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // one metadata byte per slot; groups without any filled slot are skipped
            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
               // count is 8 for every group before the last and 7 for the last. With lastGroup 1,
               // group 0 gives ~(-1) = 0, which shifts to 0. Group 1 gives ~0 = -1, which shifts
               // to 1.
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  // a byte below 0x80 marks a filled slot
                  if ((slots & 0xffL) < 128L) {
                     // The slot index is group times eight plus slot, so group 1, slot 2 reads
                     // values[10].
                     SemanticsNodeEntry entry = (SemanticsNodeEntry)values[(group << 3) + slot];
                     SemanticsConfig config = entry.node.semantics.config;
                     Object showing = config.getOrNull(SemanticsKeys.SHOWING_TRANSLATION);
                     if (showing == null) {
                        showing = null;
                     }

                     // Here any non-null SHOWING_TRANSLATION value, true or false, qualifies the
                     // node.
                     if (showing != null) {
                        Object found = config.getOrNull(SemanticsActions.CLEAR_TRANSLATION);
                        if (found == null) {
                           found = null;
                        }

                        // The action runs only when the node carries a CLEAR_TRANSLATION entry
                        // whose action is not null.
                        ActionEntry actionEntry = (ActionEntry)found;
                        if (actionEntry != null) {
                           Action action = (Action)actionEntry.action;
                           if (action != null) {
                              action.invoke();
                           }
                        }
                     }
                  }
                  // Moves the next slot's byte into the low eight bits for the test above.
                  slots >>= 8;
               }
               // Only the last group scans fewer than 8 slots, so finishing it ends the walk.
               if (count != 8) {
                  return true;
               }
            }
            // Reached only when the last group had no filled slot and was skipped by the mask
            // test.
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }

      return true;
   }

   @Override
   public final boolean onHideTranslation(View view) {
      view.getClass();
      ContentCaptureManager manager = ((ComposeHostView)view).getContentCaptureManager$ui();
      manager.getClass();
      // Hiding records the same status as onClearTranslation.
      manager.translateStatus = TranslateStatus.SHOW_ORIGINAL;
      NodeMap nodes = manager.currentNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // one metadata byte per slot; groups without any filled slot are skipped
            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  // a byte below 0x80 marks a filled slot
                  if ((slots & 0xffL) < 128L) {
                     SemanticsNodeEntry entry = (SemanticsNodeEntry)values[(group << 3) + slot];
                     SemanticsConfig config = entry.node.semantics.config;
                     Object showing = config.getOrNull(SemanticsKeys.SHOWING_TRANSLATION);
                     if (showing == null) {
                        showing = null;
                     }

                     // Only nodes whose flag is exactly true are switched. Nodes lacking the key
                     // compare unequal and are left alone.
                     if (Compare.areEqual(showing, Boolean.TRUE)) {
                        Object found = config.getOrNull(SemanticsActions.SHOW_TRANSLATION);
                        if (found == null) {
                           found = null;
                        }

                        ActionEntry actionEntry = (ActionEntry)found;
                        if (actionEntry != null) {
                           // SHOW_TRANSLATION holds a one-argument action. This path passes false,
                           // the opposite of onShowTranslation.
                           Consumer1 action = (Consumer1)actionEntry.action;
                           if (action != null) {
                              action.apply(Boolean.FALSE);
                           }
                        }
                     }
                  }
                  slots >>= 8;
               }
               if (count != 8) {
                  return true;
               }
            }
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }

      return true;
   }

   @Override
   public final boolean onShowTranslation(View view) {
      view.getClass();
      ContentCaptureManager manager = ((ComposeHostView)view).getContentCaptureManager$ui();
      manager.getClass();
      // Same walk as onClearTranslation; only the status and the per-node test differ.
      manager.translateStatus = TranslateStatus.SHOW_TRANSLATED;
      NodeMap nodes = manager.currentNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // one metadata byte per slot; groups without any filled slot are skipped
            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  // a byte below 0x80 marks a filled slot
                  if ((slots & 0xffL) < 128L) {
                     SemanticsNodeEntry entry = (SemanticsNodeEntry)values[(group << 3) + slot];
                     SemanticsConfig config = entry.node.semantics.config;
                     Object showing = config.getOrNull(SemanticsKeys.SHOWING_TRANSLATION);
                     if (showing == null) {
                        showing = null;
                     }

                     // Only nodes reporting false are switched. A node already showing true, or
                     // one with no flag, is not touched.
                     if (Compare.areEqual(showing, Boolean.FALSE)) {
                        Object found = config.getOrNull(SemanticsActions.SHOW_TRANSLATION);
                        if (found == null) {
                           found = null;
                        }

                        ActionEntry actionEntry = (ActionEntry)found;
                        if (actionEntry != null) {
                           Consumer1 action = (Consumer1)actionEntry.action;
                           if (action != null) {
                              action.apply(Boolean.TRUE);
                           }
                        }
                     }
                  }
                  slots >>= 8;
               }
               if (count != 8) {
                  return true;
               }
            }
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }

      return true;
   }
}
