// Stand-ins for androidx lifecycle's ViewModelProvider internals under the names SimInfoReader's obtainModel
// uses, joined to the tree's lifecycle stand-ins: the store (ViewModelStore), the factory (AdapterFactory), the
// stored view model (StoreEntry), the creation extras (ExtrasBundle) and the view-model key.
package unnamed

import kotlin.reflect.KClass

typealias ModelStore = ViewModelStore
typealias ModelFactory = AdapterFactory
typealias StoredModel = StoreEntry
typealias MutableExtrasBundle = ExtrasBundle

/** The store's models by key. */
val ViewModelStore.models: java.util.LinkedHashMap<String, StoreEntry>
    get() = registry

/** ViewModel.clear under the name obtainModel calls. */
fun StoreEntry.clear() = cancel()

/** Factory.create(modelClass: KClass, extras). */
fun AdapterFactory.createFromKClass(type: KClass<*>, extras: ExtrasBundle): StoredModel =
    getAdapterFor(ClassType(type.java), extras) as StoredModel

/** Factory.create(modelClass: Class, extras). */
fun AdapterFactory.createWithExtras(type: Class<*>, extras: ExtrasBundle): StoredModel =
    createAdapter(type, extras as AdapterContext) as StoredModel

/** Factory.create(modelClass: Class). */
fun AdapterFactory.create(type: Class<*>): StoredModel = createAdapter(type) as StoredModel

/** A factory that re-attaches a reused model to saved state (SavedStateViewModelFactory). */
interface AttachingFactory : AdapterFactory {
    val lifecycle: Any?
    val registry: Any?
}

/** Saved-state re-attachment of a reused model (no saved-state factory exists in the app, so it is not run here). */
object StateAttacher {
    @JvmStatic fun attach(model: Any?, registry: Any?, lifecycle: Any) {
        throw Unreached.call("StateAttacher.attach")
    }
}

/** The creation-extras key of the model's store key. */
object ModelKeys {
    @JvmField val MODEL_KEY: ExtrasKey = ExtrasKey.VIEW_MODEL_KEY
}

/** Lock objects by kind (11: the view-model provider's lock). */
class KeyToken(@JvmField val kind: Byte)
