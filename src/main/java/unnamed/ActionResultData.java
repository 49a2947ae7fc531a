/*
 * Maps server JSON onto model objects by reflection. fill() walks a target's public fields and
 * reads each one from the key of its own name, recursing through list() and make() for lists and
 * nested models. The ActionResultData and Paging constructors call fill() and then copy one key's
 * value into their alias fields.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The StatusInfo block of every server answer: success, message and the actions offered next.
 * fill() sets the public fields of a model from the JSON keys of the same names: absent keys keep
 * the field's default, lists and nested models are built by type, and every ActionResultData
 * field takes the answer's StatusInfo.
 */
public class ActionResultData implements Serializable {
    public boolean success;
    public String message = "";
    public boolean available;
    public boolean noRetry, hideRetry, lastPage, complete;
    public ArrayList<ActionItem> actions = new ArrayList<>(), items;

    /**
     * With a null block, fill() skips every field, so the answer reads as failed with the fixed
     * message. items is the same list object as actions, so a change to one shows in the other.
     */
    public ActionResultData(JSONObject statusInfo) {
        if (statusInfo == null) message = "No valid answer from the server";
        fill(this, statusInfo);
        items = actions;
        // Any hideRetry, lastPage or complete key in the JSON is overwritten here by noRetry.
        hideRetry = lastPage = complete = noRetry;
    }

    /** Paging block of a list answer; the aliases are filled from one key each. */
    public static final class Paging implements Serializable {
        public int currentPage, page, pageIndex, totalPages, totalPage, pageCount;
        public String lastTime = "";

        public Paging(JSONObject o) {
            fill(this, o);
            // For example, {"currentPage":3,"totalPages":7} gives page = pageIndex = 3 and
            // totalPage = pageCount = 7; a lone "page" key is overwritten with 0.
            page = pageIndex = currentPage;
            totalPage = pageCount = totalPages;
        }
    }

    static void fill(Object target, String body) {
        fill(target, Json.parse(body));
    }

    static void fill(Object target, JSONObject o) {
        for (Field f : o == null ? new Field[0] : target.getClass().getFields()) {
            String n = f.getName();
            Class<?> t = f.getType();
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) continue;
            try {
                if (ActionResultData.class.isAssignableFrom(t)) {
                    // Any ActionResultData-typed field, whatever its name, is built from this
                    // object's StatusInfo; without that key its constructor gets null and yields
                    // the failed status.
                    f.set(target, t.getConstructor(JSONObject.class).newInstance(o.optJSONObject("StatusInfo")));
                } else if (!o.isNull(n)) {
                    Object v = t == int.class ? o.optInt(n) : t == long.class ? o.optLong(n)
                            : t == double.class ? o.optDouble(n, 0) : t == boolean.class ? o.optBoolean(n)
                            : t == String.class ? o.optString(n)
                            : t == ArrayList.class ? list(o.optJSONArray(n), elementType(f))
                            : make(t, o.optJSONObject(n));
                    // A key whose value is not an object yields null from make(), so the field
                    // keeps its default.
                    if (v != null) f.set(target, v);
                }
            } catch (ReflectiveOperationException e) {
                // For example, a model with neither a public JSONObject constructor nor a public
                // no-argument one ends up here.
                throw new IllegalStateException(e);
            }
        }
    }

    private static Class<?> elementType(Field f) {
        // List fields must declare a type argument, such as ArrayList<ActionItem>, for this cast
        // to work.
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    static <T> ArrayList<T> list(JSONArray a, Class<T> type) throws ReflectiveOperationException {
        ArrayList<T> r = new ArrayList<>();
        // A missing array gives an empty list, and non-object elements of a model list are
        // dropped.
        for (int i = 0; a != null && i < a.length(); i++) {
            Object v = type == String.class ? a.optString(i) : make(type, a.optJSONObject(i));
            if (v != null) r.add(type.cast(v));
        }
        return r;
    }

    static Object make(Class<?> type, JSONObject o) throws ReflectiveOperationException {
        if (o == null) return null;
        try {
            // A JSONObject constructor wins, so a model can do its own setup, as ActionItem does
            // by setting label.
            return type.getConstructor(JSONObject.class).newInstance(o);
        } catch (NoSuchMethodException e) {
            Object r = type.getConstructor().newInstance();
            fill(r, o);
            return r;
        }
    }
}
