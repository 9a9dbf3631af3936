/*
 * Static helpers over platform view APIs for edge effects, display cutouts and view translation.
 * The edge-effect helpers catch any Throwable from the newer call and fall back to older behaviour
 * or zero. Both translation helpers find nodes in host.currentNodes() by id and read the node's
 * property store. One builds a text request per node and passes it to a callback. The other
 * delivers translated text to the action stored under the node's text key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class ViewCompat {
    public static EdgeEffect createEdgeEffect(Context context) {
        // The two-argument constructor with null attributes is tried first; if it throws anything,
        // the one-argument form is used.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static void applyTranslationResponses(TranslationHost host, LongSparseArray responses) {
        int size = responses.size();

        // Each key of the response array is a node id; entries without a response, value, text,
        // node, data or action are skipped.
        for (int index = 0; index < size; ++index) {
            long key = responses.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
            if (response != null) {
                TranslationResponseValue value = ResponseValues.extractValue(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is cast to int, which keeps only its low 32 bits, to look
                        // up the node.
                        TranslationNode node = (TranslationNode) host.currentNodes().get((int) key);
                        if (node != null) {
                            TranslationData data = node.data;
                            if (data != null) {
                                PropertyBag store = data.store;
                                PropertyKey textKey = ResponseKeys.TEXT;

                                // A missing text key gives null, and that response is dropped
                                // without any action being called.
                                Object found = store.values.get(textKey);
                                if (found == null) {
                                    found = null;
                                }
                                ActionHolder task = (ActionHolder) found;
                                if (task != null) {
                                    Consumer1 action = (Consumer1) task.consumer;
                                    if (action != null) {
                                        // The stored action receives the translated text wrapped
                                        // in a TextValue.
                                        Boolean handled = (Boolean) action.apply(new TextValue(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Path cutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    public static float distanceOf(EdgeEffect effect) {
        // On any Throwable, the distance is reported as 0.
        try {
            return effect.getDistance();
        } catch (Throwable e) {
            return 0.0F;
        }
    }

    public static void buildTranslationRequests(TranslationHost host, long[] virtualNodeIds, Consumer callback) {
        for (long id : virtualNodeIds) {
            TranslationNode node = (TranslationNode) host.currentNodes().get((int) id);
            if (node != null) {
                TranslationData data = node.data;
                if (data != null) {
                    AutofillId autofillId = host.view.getAutofillId();
                    long nodeId = data.id;
                    // Each request is keyed by the host view's autofill id and the node's own data
                    // id.
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, nodeId);
                    PropertyBag store = data.store;
                    PropertyKey textKey = RequestKeys.TEXT_KEY;

                    Object found = store.values.get(textKey);
                    if (found == null) {
                        found = null;
                    }
                    List text = (List) found;
                    if (text != null) {
                        // Text segments are joined with newlines, so ["a", "b"] becomes "a\nb"
                        // under "android:text"; a node without text gets no request.
                        String joined = Joiner.join(text, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new TextValue(joined)));
                        callback.accept(builder.build());
                    }
                }
            }
        }
    }

    public static float pullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        try {
            // If the newer call throws, the pull is applied through onPull and 0 is returned as
            // the consumed distance.
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }
}
