/*
 * Routes scroll and fling amounts through a chain of nested scroll nodes. Each node splits the
 * available amount between its own connection, nextNode, and the nearest matching ancestor node,
 * then returns the sum of what both consumed. onAttach binds the shared scrollDelegate dispatcher
 * to this node and its coroutine scope. onDetach records the ancestor found at that moment in
 * parentNode and hands it to the dispatcher, so post-fling results can still travel upward after
 * detachment. findNestedScrollParent supplies the ancestor whenever the node is attached and
 * returns null otherwise.
 */
package unnamed

class NestedScrollNode(
    var nextNode: NestedScrollParent,
    connection: DeviceServices?
) : ModifierNodeBase(), NestedScrollModifierNode, NestedScrollParent {

    /**
     * Identity key returned by getValue; findNestedScrollParent accepts only ancestors whose
     * getValue equals it.
     */
    val TYPE_KEY: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    /**
     * Ancestor captured in onDetach and reset to null by onAttach; onPostFlingSuspend falls back
     * to it once this node is no longer attached.
     */
    var parentNode: NestedScrollNode? = null

    /**
     * Dispatcher shared with the caller when a connection is passed, otherwise a fresh
     * DeviceServices, so it is never null.
     */
    var scrollDelegate = connection
        ?: DeviceServices()

    override fun onAttach() {
        val dispatcher = scrollDelegate
        // Claims the dispatcher for this node; onDetach clears node, scope and scopeProvider only
        // while this claim still holds.
        dispatcher.node = this
        // While attached the ancestor is found on demand, so a value left by an earlier detach is
        // dropped.
        dispatcher.parent = null
        parentNode = null
        dispatcher.scopeProvider = PackageListLoader(this, 22.toByte())
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        // Walks the ancestors with an AncestorVisitor and keeps whatever the holder's value ends
        // with, possibly null, as the ancestor to use after detachment.
        parentNode = PatternMatcher()
            .run {
                TraversalUtils.traverseAncestors(this@NestedScrollNode, AncestorVisitor(this, 3.toByte()))
                value as NestedScrollNode?
            }
        val dispatcher = scrollDelegate
        dispatcher.parent = parentNode
        // Another node may have claimed the same dispatcher since this one attached; in that case
        // its binding is left untouched.
        if (dispatcher.node === this) {
            dispatcher.node = null
            dispatcher.scope = null
            dispatcher.scopeProvider = Strings.NO_SCOPE_PROVIDER
        }
    }

    override suspend fun onPreFlingSuspend(available: Long): Velocity {
        val nestedScrollParent = if (isAttached) findNestedScrollParent() else null
        // The ancestor gets first pick: with available (10, 0) and the ancestor consuming (4, 0),
        // nextNode is offered (6, 0), and if it takes all of it, (10, 0) is returned.
        val parentPreConsumed = nestedScrollParent?.onPreFlingSuspend(available)?.packedValue ?: 0L
        val scrollScope = Velocity.minus(available, parentPreConsumed)
        val consumed = nextNode.onPreFlingSuspend(scrollScope)
        return Velocity(Velocity.plus(parentPreConsumed, consumed.packedValue))
    }

    override suspend fun onPostFlingSuspend(consumedVelocity: Long, available: Long): Velocity {
        val consumed = nextNode.onPostFlingSuspend(consumedVelocity, available).packedValue
        // The parent is looked up only after the own connection has run, as attachment may change meanwhile.
        val parent = if (isAttached) findNestedScrollParent() else parentNode
        // The ancestor sees the running total and only the leftover: with consumedVelocity (2, 0),
        // available (8, 0) and nextNode consuming (3, 0), it receives (5, 0) and (5, 0).
        val parentConsumed = parent?.onPostFlingSuspend(
            Velocity.plus(consumedVelocity, consumed),
            Velocity.minus(available, consumed)
        )?.packedValue ?: 0L
        return Velocity(Velocity.plus(consumed, parentConsumed))
    }

    override fun onPostScroll(source: Int, available: Long): Long {
        val nestedScrollParent = if (isAttached) findNestedScrollParent() else null
        // A missing ancestor counts as zero consumption, so nextNode is then offered the full
        // amount.
        val consumed = nestedScrollParent?.onPostScroll(source, available) ?: 0L
        val left = Offset.minus(available, consumed)
        val otherConsumed = nextNode.onPostScroll(source, left)
        return Offset.plus(consumed, otherConsumed)
    }

    override fun onPreFling(source: Int, consumedOffset: Long, available: Long): Long {
        // The order is reversed here: nextNode consumes first, then the ancestor receives the
        // accumulated consumption and the remainder.
        val consumed = nextNode.onPreFling(source, consumedOffset, available)
        val nestedScrollParent = if (isAttached) findNestedScrollParent() else null
        val parentConsumed = nestedScrollParent?.onPreFling(
            source,
            Offset.plus(consumedOffset, consumed),
            Offset.minus(available, consumed)
        ) ?: 0L
        return Offset.plus(consumed, parentConsumed)
    }

    /**
     * Prefers the ancestor's scope, which itself recurses up the chain, as long as it is active.
     * Otherwise it uses the scope onAttach stored in the dispatcher. With neither, it reports an
     * illegal state and returns null.
     */
    fun requireCoroutineScope(): CoroutineScope? {
        val coroutineScope = findNestedScrollParent()?.requireCoroutineScope()
        if (coroutineScope != null && ListUtils.isActive(coroutineScope)) {
            return coroutineScope
        }

        val scope = scrollDelegate.scope as CoroutineScope?
        if (scope != null) {
            return scope
        }
        ErrorLog.illegalState(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
        return null
    }

    /**
     * Searches outward from this node's parent through the rest of this layout node's chain by
     * parent links, then through each ancestor layout node, and returns the nearest match.
     */
    fun findNestedScrollParent(): NestedScrollNode? {
        if (!isAttached) {
            return null
        }
        // Precondition: the node reached through node must itself be attached, or
        // Preconditions.throwIllegalState is called.
        if (!node.isAttached) {
            Preconditions.throwIllegalState("visitAncestors called on an unattached node")
        }

        // Walks up the layout tree, visiting ancestor nodes (and their delegates) of the nested scroll kind.
        var current: ModifierNodeBase? = node.parent
        var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(this)
        while (layoutNode != null) {
            // A layout node whose head aggregate kind set lacks bit 0x40000 is skipped without
            // visiting any of its nodes.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNodeBase? = current
                        var stack: MutableVector? = null
                        while (candidate != null) {
                            // The exact class comparison means a subclass of NestedScrollNode is
                            // never returned, even when its key matches.
                            if (candidate is NestedScrollModifierNode &&
                                Strings.areEqual(TYPE_KEY, candidate.getValue()) &&
                                NestedScrollNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollNode
                            }
                            // Delegating nodes are expanded into their delegates that carry the
                            // bit. A single such delegate replaces candidate directly. Several are
                            // pushed onto the stack together with the first one.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate: ModifierNodeBase? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                // The stack is created lazily, only once a node has
                                                // two or more such delegates.
                                                stack = MutableVector(arrayOfNulls<ModifierNodeBase>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // Continues with the single delegate without touching the
                                    // stack.
                                    continue
                                }
                            }
                            // No match on this branch, so the search resumes with the next pending
                            // delegate on the stack, if any.
                            candidate = NodeUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent()
            // Each ancestor layout node is scanned starting from its tail.
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    /**
     * Always TYPE_KEY, so every NestedScrollNode passes the key check in findNestedScrollParent.
     */
    override fun getValue(): Any = TYPE_KEY
}
