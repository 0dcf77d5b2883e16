package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public class LinkedTreeMapCreator implements ObjectConstructor {
    public final InstanceCreatorRegistry registry;

    public LinkedTreeMapCreator(InstanceCreatorRegistry i){
        registry = i;
    }

    @Override
    public Object construct() {
        // Every call returns a new, empty map, and LinkedTreeMap keeps keys in insertion order.
        return new LinkedTreeMap<>();
    }
}
