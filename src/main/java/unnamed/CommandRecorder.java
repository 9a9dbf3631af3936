/*
 * Records tree-editing commands as a flat stream and later replays them against an Applier. Each
 * record method appends an opcode, then puts its integer arguments in opcodes and its object
 * arguments in operands. applyChanges walks opcodes with a program counter and operands with a
 * separate pointer, so both must be read in exactly the order they were written. A successful
 * replay empties both lists so the recorder can be reused. A failure wraps the lists, the removed
 * nodes and the failing slot in an ApplyException.
 */
package unnamed;

public final class CommandRecorder implements CommandSink {
    /**
     * Opcodes interleaved with their int arguments; e.g. recordMove(2, 1, 3) appends 3, 2, 1, 3.
     */
    public final IntList opcodes = new IntList();
    /**
     * Object arguments in record order, consumed by applyChanges through its own pointer.
     */
    public final ObjectList operands = new ObjectList();
    public final Object root;

    public CommandRecorder(Object root) {
        this.root = root;
    }

    @Override
    public final void recordUpdate(int updateCode, Object updateValue) {
        IntList opcodes = this.opcodes;
        // Opcode 5 is followed by the update code in its own int slot, while the value goes to
        // operands.
        opcodes.add(5);
        opcodes.add(updateCode);
        operands.add(updateValue);
    }

    @Override
    public final void recordNode(Object node) {
        opcodes.add(1);
        operands.add(node);
    }

    @Override
    public final void recordRemoveCurrent() {
        // Written as opcode 8, which replay treats as ending the applier's current node.
        opcodes.add(8);
    }

    @Override
    public final void recordInsert(int position, Object node) {
        IntList opcodes = this.opcodes;
        opcodes.add(6);
        opcodes.add(position);
        operands.add(node);
    }

    @Override
    public final void recordMove(int from, int count, int delta) {
        IntList opcodes = this.opcodes;
        opcodes.add(3);
        opcodes.add(from);
        opcodes.add(count);
        opcodes.add(delta);
    }

    @Override
    public final Object getRoot() {
        return this.root;
    }

    @Override
    public final void recordDelete(int offset, int number) {
        IntList opcodes = this.opcodes;
        opcodes.add(2);
        opcodes.add(offset);
        opcodes.add(number);
    }

    @Override
    public final void recordSideEffect(ComposableContent effect, Object value) {
        // Opcode 7 takes two operand slots, effect first and value second, in the order
        // applyChanges reads them.
        opcodes.add(7);
        ObjectList operands = this.operands;
        operands.add(effect);
        operands.add(value);
    }

    @Override
    public final void recordUpNode() {
        opcodes.add(0);
    }

    /**
     * Replays every recorded command in order against the applier, then calls applier.finish()
     * whether the replay succeeded or threw.
     */
    public final void applyChanges(Applier applier, ApplyContext context) {
        IntList opcodes = this.opcodes;
        int opcodeCount = opcodes.size;
        ObjectList operands = this.operands;
        // Collects each node ended by opcode 8, so an ApplyException can hand them back.
        ObjectList nodeRecovery = new ObjectList();
        // pc always points past the last opcode slot read, so pc - 1 is the failing slot
        int pc = 0;
        // Index of the next unread operand; each case advances it by exactly the number of
        // operands its record method wrote.
        int pointer = 0;

        try {
            try {
                while (pc < opcodeCount) {
                    switch (opcodes.get(pc++)) {
                        // UpNode
                        case 0:
                            applier.up();
                            break;
                        // Node
                        case 1:
                            applier.insert(operands.get(pointer));
                            pointer++;
                            break;
                        // Delete
                        case 2: {
                            int offset = opcodes.get(pc++);
                            int number = opcodes.get(pc++);
                            applier.delete(offset, number);
                            break;
                        }
                        // Move
                        case 3: {
                            int from = opcodes.get(pc++);
                            int count = opcodes.get(pc++);
                            int delta = opcodes.get(pc++);
                            applier.move(from, count, delta);
                            break;
                        }
                        // RemoveCurrent
                        case 4:
                            applier.removeCurrent();
                            break;
                        // Update
                        case 5:
                            applier.update(opcodes.get(pc++), operands.get(pointer));
                            pointer++;
                            break;
                        // Insert
                        case 6: {
                            // The position slot and the operand are read here only to advance pc
                            // and pointer, which keeps later entries aligned.
                            opcodes.get(pc++);
                            PendingNode insertNode = (PendingNode) operands.get(pointer);
                            pointer++;
                            break;
                        }
                        // SideEffect
                        case 7: {
                            // j is taken before pointer moves on by 2, so it names the value slot
                            // written right after the effect.
                            int j = pointer + 1;
                            ComposableContent effect = (ComposableContent) operands.get(pointer);
                            pointer += 2;
                            applier.sideEffect(effect, operands.get(j));
                            break;
                        }
                        // RemoveCurrentNode
                        case 8: {
                            Object node = applier.current;
                            if (node instanceof RememberObserver) {
                                RememberObserver nodeObserver = (RememberObserver) node;
                                // Only a node that is a RememberObserver and that the remember
                                // manager reports as abandoned gets onRemoved before the applier
                                // ends it.
                                if (context.rememberManager.isAbandoned(nodeObserver)) {
                                    nodeObserver.onRemoved();
                                }
                            }

                            nodeRecovery.add(node);
                            applier.endCurrent();
                            break;
                        }
                        // (else)
                        default:
                            break;
                    }
                }

                // Leftover or over-read operands mean the opcode stream and the operand list went
                // out of step.
                if (pointer != operands.size) {
                    Assertions.fail("Applier operation size mismatch");
                }
                operands.clear();
                // Setting size to 0 empties opcodes, so the next recording starts again from slot
                // 0.
                opcodes.size = 0;
            } catch (Exception e) {
                // Example: a delete opcode at slot 4 reads slots 4, 5 and 6, leaving pc at 7; if
                // applier.delete throws, slot 6 is reported.
                throw new ApplyException(operands, nodeRecovery, opcodes, --pc, e);
            }
        } finally {
            // Runs after a successful replay and after a thrown ApplyException alike.
            applier.finish();
        }
    }
}
