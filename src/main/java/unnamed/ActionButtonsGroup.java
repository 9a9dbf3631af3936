/*
 * Renders three action buttons when the composer says this group must run, and otherwise skips the
 * whole group. The first button's content is built from contentHolder, and the second and third
 * use shared content from ButtonContent. Each button's click action is an ActionBinding over its
 * action and the owner. It is kept in the composer's remembered values and replaced only when the
 * owner or that action changes. The three remembered values are read and written in the same
 * order, first to third, on every run.
 */
package unnamed;

public final class ActionButtonsGroup implements TernaryFunction {
    public final MutableValue owner;
    public final Action firstAction;
    public final Action secondAction;
    public final Action thirdAction;
    public final Candidate contentHolder;

    public ActionButtonsGroup(MutableValue owner, Action firstAction, Action secondAction, Action thirdAction, Candidate contentHolder) {
        this.owner = owner;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.contentHolder = contentHolder;
    }

    @Override
    public final Object compose(Object receiver, Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
        // changed = 16 gives 16 & 0x11 = 16, while changed = 17 gives 17.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposableLambda content = ColorUtils2.composableLambda(1128404446, new ContentLambda(contentHolder, (byte) 1), composer);
            MutableValue owner = this.owner;
            // Each click handler is remembered and rebuilt only when the owner or its action changes
            boolean ownerChanged = composer.changed(owner);
            Action firstAction = this.firstAction;
            // The non-short-circuit | still calls composer.changed on the action when the owner
            // has already changed, so both checks run on every pass.
            boolean firstInvalid = ownerChanged | composer.changed(firstAction);
            Object firstClick = composer.rememberedValue();
            EmptyMarker empty = Composition.EMPTY;
            // The empty marker means no value has been remembered in this slot yet, as on the
            // first run.
            if (firstInvalid || firstClick == empty) {
                firstClick = new ActionBinding((byte) 7, firstAction, owner);
                composer.updateRememberedValue(firstClick);
            }
            ActionButton.show(content, (Action) firstClick, null, null, null, false, null, null, composer, 6, 508);
            ComposableLambda second = ButtonContent.second;
            boolean ownerChangedSecond = composer.changed(owner);
            Action secondAction = this.secondAction;
            boolean secondInvalid = ownerChangedSecond | composer.changed(secondAction);
            Object secondClick = composer.rememberedValue();
            if (secondInvalid || secondClick == empty) {
                secondClick = new ActionBinding((byte) 8, secondAction, owner);
                composer.updateRememberedValue(secondClick);
            }
            ActionButton.show(second, (Action) secondClick, null, null, null, false, null, null, composer, 6, 508);
            ComposableLambda third = ButtonContent.third;
            boolean ownerChangedThird = composer.changed(owner);
            Action thirdAction = this.thirdAction;
            boolean thirdInvalid = ownerChangedThird | composer.changed(thirdAction);
            Object thirdClick = composer.rememberedValue();
            if (thirdInvalid || thirdClick == empty) {
                thirdClick = new ActionBinding((byte) 9, thirdAction, owner);
                composer.updateRememberedValue(thirdClick);
            }
            ActionButton.show(third, (Action) thirdClick, null, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.instance;
    }
}
