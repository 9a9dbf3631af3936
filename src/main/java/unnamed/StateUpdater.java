/*
 * Applies one value to a Container's StateFlow of UiState. It retries compareAndSet until its copy
 * replaces the exact value it read, so changes made at the same time by other writers are not
 * lost. Kind 0 stores a SetAction into the state. Any other kind adds or replaces an Entry in the
 * entries map, keyed by the entry's package name.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateUpdater implements UpdateFunction {

   // 0: stores a set action, otherwise stores an entry under its package name
   public final byte kind;
   public final Container state;


   public StateUpdater(Container container, byte kind) {
      this.kind = kind;
      this.state = container;
   }

   @Override
   public final Object update(Object value, SuspendFrame frame) {
      byte kind = this.kind;
      VoidResult done = VoidResult.instance;
      Container container = this.state;
      switch(kind) {
      case 0: {
         SetAction action = (SetAction) value;
         StateFlow holder = container.state;

         // Each retry rebuilds the copy from the latest value, so a concurrent change is folded in
         // rather than overwritten.
         while(true) {
            Object current = holder.getValue();
            UiState copy = UiState.copy((UiState) current, false, null, null, null, null, null, false, null, null, null, null, null, null, false, action, false, null, null, null, null, false, false, false, null, null, false, false, false, 1073643519);
            if(holder.compareAndSet(current, copy)) {
               return done;
            }
         }
      }
      default: {
         Entry entry = (Entry) value;
         StateFlow holder = container.state;
         Object current;
         UiState uiState;
         Map updated;
         do {
            current = holder.getValue();
            uiState = (UiState) current;
            Map entries = uiState.entries;
            String packageName = entry.key.packageName;
            // The current map is never mutated. An empty map becomes a one-entry singleton;
            // otherwise a LinkedHashMap copy keeps insertion order and replaces any entry already
            // stored for the same package.
            if(entries.isEmpty()) {
               updated = Collections.singletonMap(packageName, entry);
            } else {
               LinkedHashMap copy = new LinkedHashMap(entries);
               copy.put(packageName, entry);
               updated = copy;
            }
         } while(!holder.compareAndSet(current, UiState.copy(uiState, false, updated, null, null, null, null, false, null, null, null, null, null, null, false, null, false, null, null, null, null, false, false, false, null, null, false, false, false, 1073741819)));

         return done;
      }
      }
   }
}
