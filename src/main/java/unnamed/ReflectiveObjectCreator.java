/*
 * Gson object constructor that creates instances of rawClass through UnsafeAllocator, so no
 * constructor or field initializer runs and fields start at their default values.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

public class ReflectiveObjectCreator implements ObjectConstructor {

    public final UnsafeAllocator unsafeAllocator;
    public final ConstructorConstructor constructorConstructor;
    public final Class rawClass;
    public final Type type;

    public ReflectiveObjectCreator(ConstructorConstructor i, Class c, Type t){
        constructorConstructor = i;
        rawClass = c;
        type = t;
        // The allocator is created once per creator and reused for every construct call.
        unsafeAllocator = UnsafeAllocator.create();
    }

    @Override
    public Object construct() {
        try {
            // Any failure is wrapped in a RuntimeException naming the requested type; the stored
            // ConstructorConstructor is not read.
            return unsafeAllocator.newInstance(rawClass);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
