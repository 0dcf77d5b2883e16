/*
 * Gson object constructor that makes a new empty LinkedTreeMap, an insertion-ordered map, on every
 * construct call; the stored ConstructorConstructor is not read.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public class LinkedTreeMapCreator implements ObjectConstructor {
    public final ConstructorConstructor constructorConstructor;

    public LinkedTreeMapCreator(ConstructorConstructor i){
        constructorConstructor = i;
    }

    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }
}
