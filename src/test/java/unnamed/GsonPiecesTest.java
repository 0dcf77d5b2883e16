/*
 * Plain JUnit tests for the number adapters and object creators. They use Point, whose Number
 * fields take the adapters and whose only constructor needs an argument.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class GsonPiecesTest {

    static class Point {
        Number x;
        Number y;
        final int z;

        Point(int z) {
            this.z = z;
        }
    }

    private final ConstructorConstructor constructorConstructor =
            new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap());

    @Test
    public void adaptersReadAndWriteNumbersThroughGson() {
        Gson floats = new GsonBuilder().registerTypeAdapter(Number.class, new FloatTypeAdapter()).create();
        // 16777217 read as a float becomes 16777216, the nearest float value. The null y stays
        // null and is left out on output. z is written as 0 because Gson built Point without
        // calling its constructor.
        Point p = floats.fromJson("{\"x\":16777217,\"y\":null}", Point.class);
        assertEquals(16777216.0f, p.x);
        assertNull(p.y);
        assertEquals("{\"x\":1.6777216E7,\"z\":0}", floats.toJson(p));

        Gson longs = new GsonBuilder().registerTypeAdapter(Number.class, new NumberTypeAdapter()).create();
        // NumberTypeAdapter reads 42 as a Long, and 4.5 fails with a JsonSyntaxException caused by
        // a NumberFormatException.
        assertEquals(42L, longs.fromJson("{\"x\":42}", Point.class).x);
        try {
            longs.fromJson("{\"x\":4.5}", Point.class);
            fail();
        } catch (JsonSyntaxException expected) {
            assertTrue(expected.getCause() instanceof NumberFormatException);
        }
    }

    @Test
    public void creatorsMakeNewObjects() {
        LinkedTreeMapCreator maps = new LinkedTreeMapCreator(constructorConstructor);
        // Each construct call returns a new LinkedTreeMap.
        Object map = maps.construct();
        assertTrue(map instanceof LinkedTreeMap);
        assertNotSame(map, maps.construct());

        // Point is made without running its constructor, so z stays 0.
        Object point = new ReflectiveObjectCreator(constructorConstructor, Point.class, Point.class).construct();
        assertEquals(0, ((Point) point).z);

        try {
            // An interface such as Map cannot be built, and the RuntimeException's message names
            // the type.
            new ReflectiveObjectCreator(constructorConstructor, Map.class, Map.class).construct();
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("java.util.Map"));
        }
    }
}
