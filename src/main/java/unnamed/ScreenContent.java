/*
 * A composable lambda that emits a centered box node and renders ScreenFrame inside it. The target
 * passed to ScreenFrame is chosen from the captured state, and every captured value goes on to a
 * ScreenBody.
 */
package unnamed;

import java.util.ArrayList;

public final class ScreenContent implements ScreenFunction {
   public final Owner owner;
   public final ArrayList tabs;
   public final UiState uiState;
   public final MutableValue scroll;
   public final MutableValue dismissed;
   public final AnimationState anim;
   public final MutableValue query;
   public final CoroutineFunction block;
   public final MutableValue selection;
   public final MutableValue sortOrder;
   public final MutableValue filter;
   public final MutableValue visible;
   public final MutableValue loading;
   public final CheckSpec profile;
   public final MutableValue enabled;
   public final MutableValue list;
   public final MutableValue expanded;
   public final MutableValue icon;

   public ScreenContent(CheckSpec profile, MutableValue loading, MutableValue list, MutableValue expanded, MutableValue icon, Owner owner, ArrayList tabs, UiState uiState, MutableValue scroll, MutableValue dismissed, AnimationState anim, CoroutineFunction block, MutableValue selection, MutableValue query, MutableValue sortOrder, MutableValue filter, MutableValue visible, MutableValue enabled) {
      this.profile = profile;
      this.loading = loading;
      this.list = list;
      this.expanded = expanded;
      this.icon = icon;
      this.owner = owner;
      this.tabs = tabs;
      this.uiState = uiState;
      this.scroll = scroll;
      this.dismissed = dismissed;
      this.anim = anim;
      this.block = block;
      this.selection = selection;
      this.query = query;
      this.sortOrder = sortOrder;
      this.filter = filter;
      this.visible = visible;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Scope scope = (Scope) o;
      ComposeScope composer = (ComposeScope) o1;
      int changed = (Integer) o2;
      // If the caller gave no change bits for the scope, the composer is asked: 4 marks the scope
      // as changed, 2 as unchanged.
      if((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // When this returns true the body runs; otherwise the group is skipped at 705 and the
      // previous output stays.
      if(composer.shouldSkip(changed & 1, (changed & 19) != 18)) {
         ScreenLayout padded = Composers.remember(Defaults.Dp, scope);
         BoxPolicy policy = Layouts.rememberBox(UiConstants.center, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues locals = composer.currentLocals();
         ScreenLayout modifier = SharedOps.materialize(composer, padded);
         NodeCompanion.INSTANCE.getClass();
         // startNode opens the layout node. On first insertion the node is created from the
         // factory; on recomposition the existing one is reused.
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(Loader.factory);
         } else {
            composer.useNode();
         }

         // Pushes the box policy, the current locals, the key hash and the modifier into the node
         // before its content is rendered.
         Updaters.set(UiConstants.setPolicy, composer, policy);
         Updaters.set(UiConstants.setLocals, composer, locals);
         Integer hash = keyHash;
         Updaters.set(UiConstants.setKeyHash, composer, hash);
         Updaters.end(composer);
         Updaters.set(UiConstants.setModifier, composer, modifier);
         boolean isLoading = (Boolean) this.loading.getValue();
         // Priority order: loading first, then a non-null profile, then the list flag, then
         // expanded, then the current icon value. For example, with loading false, profile null,
         // list false and expanded true, the target is expandedTarget.
         Object target;
         if(isLoading) {
            target = UiConstants.loadingTarget;
         } else {
            target = this.profile;
            if(target == null) {
               if(ListFactory.isTrue(this.list)) {
                  target = ScreenTargets.listTarget;
               } else if((Boolean) this.expanded.getValue()) {
                  target = UiConstants.expandedTarget;
               } else {
                  target = (IconSet) this.icon.getValue();
               }
            }
         }

         ScreenFrame.render(target, null, null, "screen", Lambdas.composable(1720378012, new ScreenBody(this.owner, this.tabs, this.uiState, this.scroll, this.dismissed, this.expanded, this.anim, this.block, this.icon, this.selection, this.query, this.sortOrder, this.filter, this.loading, this.list, this.visible, this.enabled), composer), composer, 27648);
         // Closes the node group that startNode opened.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return VoidResult.instance;
   }
}
