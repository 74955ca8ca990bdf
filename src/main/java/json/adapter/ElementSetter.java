/*
 * Stores a parsed value into one of three targets chosen at construction: a map entry, a
 * collection, or a list slot. Each constructor sets one target and nulls the others; setValue
 * checks map first, then collection, and otherwise writes the list index, also copying the value
 * into a JsonArray's backing array when one exists. applyTo does nothing.
 */
package json.adapter;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import expr.eval.JsonArray;
import util.TypeUtils;
import parser.DefaultJsonParser;

public final class ElementSetter
        extends VipPayPresenter
{
    public final DefaultJsonParser context;
    public final int index;
    public final List list;
    public final Object key;
    public final Map map;
    public final Collection collection;

    /**
     * The index must already lie inside the list, since setValue uses List.set rather than add;
     * context is only read when a JsonArray's value needs casting.
     */
    public ElementSetter(DefaultJsonParser context, List list, int index) {
        super(null, null);
        this.context = context;
        this.index = index;
        this.list = list;
        this.key = null;
        this.map = null;
        this.collection = null;
    }

    public ElementSetter(Map map, Object key) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.list = null;
        this.key = key;
        this.map = map;
        this.collection = null;
    }

    public ElementSetter(Collection collection) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    @Override
    public void setValue(Object object, Object fieldValue) {
        if (map != null) {
            map.put(key, fieldValue);
            return;
        }
        if(collection != null){
            collection.add(fieldValue);
            return;
        }

        List list = this.list;
        int index = this.index;

        list.set(index, fieldValue);
        if (list instanceof JsonArray) {
            JsonArray array = (JsonArray) list;
            Object relativeArray = array.relatedArray;
            // The value is copied only when the backing array is long enough for the index. It is
            // first cast to the array's component type using the parser config, so Array.set
            // receives a compatible element rather than the raw parsed value.
            if (relativeArray != null && Array.getLength(relativeArray) > index) {
                Type fullType = array.componentType;
                if (fullType != null) {
                    fieldValue = TypeUtils.cast(fieldValue, fullType, context.config);
                }
                Array.set(relativeArray, index, fieldValue);
            }
        }
    }

    @Override
    public void applyTo(DefaultJsonParser parser, Object object, Type fieldType, HashMap initObj) {
       // not supported
    }
}
