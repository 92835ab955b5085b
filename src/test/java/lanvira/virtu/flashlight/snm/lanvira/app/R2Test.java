/*
 * Uses JUnit to check the int constants declared in R2's nested classes. One test switches on a
 * few of them and checks the numbers they equal. The other test reflects over each nested class.
 * It requires every field to be a public static final int whose number is unique across all
 * classes and lies inside a fixed block for its class. It also requires each block to be filled
 * without gaps.
 */
package lanvira.virtu.flashlight.snm.lanvira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class R2Test {

    /**
     * Case labels must be compile-time constants and may not repeat, so this method compiles only
     * if each referenced constant is one and no two are equal.
     */
    private static String entry(int number) {
        switch (number) {
            case R2.anim.abc_fade_in: return "anim.abc_fade_in";
            case R2.attr.menu: return "attr.menu";
            case R2.menu.menu: return "menu.menu";
            case R2.id.about: return "id.about";
            case R2.string.about: return "string.about";
            case R2.styleable.ViewStubCompat_android_inflatedId: return "styleable.ViewStubCompat_android_inflatedId";
            default: return "no entry";
        }
    }

    @Test
    public void constantsServeAsCaseLabelsAndNameTheirEntry() {
        assertEquals("anim.abc_fade_in", entry(1));
        assertEquals("attr.menu", entry(264));
        assertEquals("menu.menu", entry(1052));
        assertEquals("id.about", entry(757));
        assertEquals("string.about", entry(1089));
        assertEquals("styleable.ViewStubCompat_android_inflatedId", entry(2078));
        // 2079 is one past the top of the highest block checked below, so it reaches the default
        // branch.
        assertEquals("no entry", entry(2079));
    }

    @Test
    public void everyGroupFillsItsDocumentedBlockWithDistinctNumbers() throws IllegalAccessException {
        // Inclusive low-high ranges keyed by nested class simple name; they run back to back from
        // 1 to 2078, for example anim ends at 24 and attr starts at 25.
        Map<String, int[]> blocks = new LinkedHashMap<>();
        blocks.put("anim", new int[] {1, 24});
        blocks.put("attr", new int[] {25, 372});
        blocks.put("bool", new int[] {373, 375});
        blocks.put("color", new int[] {376, 473});
        blocks.put("dimen", new int[] {474, 606});
        blocks.put("drawable", new int[] {607, 740});
        blocks.put("id", new int[] {741, 997});
        blocks.put("integer", new int[] {998, 1003});
        blocks.put("layout", new int[] {1004, 1051});
        blocks.put("menu", new int[] {1052, 1052});
        blocks.put("string", new int[] {1053, 1140});
        blocks.put("style", new int[] {1141, 1497});
        blocks.put("styleable", new int[] {1498, 2078});

        Class<?>[] groups = R2.class.getDeclaredClasses();
        // Equal counts plus the null check below mean each block is matched by exactly one nested
        // class.
        assertEquals(blocks.size(), groups.length);
        Map<Integer, String> owners = new HashMap<>();
        int highest = 0;
        for (Class<?> group : groups) {
            int[] block = blocks.get(group.getSimpleName());
            assertTrue("undocumented group " + group.getName(), block != null);
            int count = 0;
            for (Field field : group.getDeclaredFields()) {
                String name = group.getSimpleName() + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name + " is not public static final",
                        Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
                assertEquals(name + " is not an int", int.class, field.getType());
                int number = field.getInt(null);
                // put returns the name previously stored for this number, so a non-null result
                // means two fields share it.
                String other = owners.put(number, name);
                assertTrue(name + " shares " + number + " with " + other, other == null);
                assertTrue(name + " = " + number + " lies outside " + block[0] + "-" + block[1],
                        number >= block[0] && number <= block[1]);
                highest = Math.max(highest, number);
                count++;
            }
            // Distinct numbers all inside the block, with a count equal to its size, fill it
            // exactly; menu spans 1052-1052, so it must hold one field.
            assertEquals(group.getSimpleName() + " leaves gaps in its block", block[1] - block[0] + 1, count);
        }
        assertEquals(2078, highest);
    }
}
