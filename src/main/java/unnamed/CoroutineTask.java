/*
 * Runs one of three coroutine bodies, chosen by variant. Variant 0 launches a scan job for a
 * ScanSlot and tries to publish it. Variant 1 decodes a list of ids into a map and stores it in a
 * Container's state. Any other variant applies a scan schedule for an Application and an Interval.
 * invoke first calls create to get a fresh instance bound to the new continuation and the incoming
 * Job, then runs that instance's invokeSuspend. This keeps the captured value and extra of the
 * original untouched.
 */
package unnamed;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CoroutineTask extends CoroutineLambdaBase implements BinaryFunction {
	public final byte variant;
	public Object value;
	public final Object extra;

	public CoroutineTask(Object param1, Object param2, Continuation param3, byte variant) {
		super(2, param3);
		this.variant = variant;
		this.value = param1;
		this.extra = param2;
	}

	/**
	 * Leaves value null; create assigns the Job scope to it right after construction, before
	 * invokeSuspend reads it.
	 */
	public CoroutineTask(ScanSlot slot, Continuation completion) {
		super(2, completion);
		this.variant = 0;
		this.extra = slot;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return switch (variant) {
			// Only variant 0 returns invokeSuspend's result, the installed flag; the other
			// variants always return VoidResult.instance.
			case 0 -> ((CoroutineTask) create((Continuation) p2, (Job) p1)).invokeSuspend(VoidResult.instance);
			case 1 -> {
				((CoroutineTask) create((Continuation) p2, (Job) p1)).invokeSuspend(VoidResult.instance);
				yield VoidResult.instance;
			}
			default -> {
				((CoroutineTask) create((Continuation) p2, (Job) p1)).invokeSuspend(VoidResult.instance);
				yield VoidResult.instance;
			}
		};
	}

	@Override
	public final Continuation create(Continuation completion, Object value) {
		return switch (variant) {
			case 0 -> {
				CoroutineTask task = new CoroutineTask((ScanSlot) extra, completion);
				task.value = value;
				yield task;
			}
			case 1 -> new CoroutineTask((List) this.value, (Container) extra, completion, (byte) 1);
			default -> new CoroutineTask((Application) this.value, (Interval) extra, completion, (byte) 2);
		};
	}

	@Override
	public final Object invokeSuspend(Object object) {
		return switch (this.variant) {
			case 0 -> {
				SetFactory2.throwOnFailure(object);
				Job scope = (Job) this.value;
				ScanSlot load = (ScanSlot) extra;
				// Takes the slot's pending task and clears the slot in one step, so the task is
				// handed to exactly this launch and the slot is null for the compareAndSet below.
				ScanTask task = (ScanTask) load.pending.getAndSet(null);
				AtomicReference pending = load.pending;
				boolean installed = true;
				ScanJob launched = BorderDrawer.launch(scope, null, new ScanCoroutine(task, load, null, (byte) 1), 3);
				// Publish the new job unless another one is already in place
				while (!pending.compareAndSet(null, launched)) {
					// The compareAndSet fails but the slot reads null again only if it was changed
					// and cleared in between, so the loop retries; a non-null value means another
					// job holds the slot.
					if (pending.get() != null) {
						installed = false;
						break;
					}
				}
				yield installed;
			}
			case 1 -> {
				SetFactory2.throwOnFailure(object);
				Iterable iterableV = (List) this.value;
				Container c = (Container) extra;
				int capacity;
				// The map is sized from the list size but never below 16. Duplicate ids collapse
				// into one key.
				LinkedHashMap decoded = new LinkedHashMap((capacity = CollectionCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterableV))) < 16 ? 16 : capacity);
				for (Object element : iterableV) {
					String id = (String) element;
					decoded.put(element, c.source.holder.decode(id));
				}
				// Reads the current state, builds a copy carrying the decoded map, and retries
				// until no other update lands between the read and compareAndSet, so concurrent
				// changes are not overwritten.
				while (true) {
					Object expect = c.state.getValue();

					if (c.state.compareAndSet(expect, ResultContext.copy$default((ResultContext) expect, false, null, null, null, null, null, false, null, null, null, decoded, null, null, false, null, false, null, null, null, null, false, false, false, null, null, false, false, false, 1073739775)))
						yield VoidResult.instance;
				}
			}
			default -> {
				SetFactory2.throwOnFailure(object);
				ScanScheduler.instance.applySchedule((Application) this.value, ((Interval) extra));
				yield VoidResult.instance;
			}
		};
	}
}
