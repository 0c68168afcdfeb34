/*
 * Builds a string of count characters, each drawn on its own from lowercase letters and digits
 * with Kotlin's default Random, and joins them with ", " separators.
 */
package SelvoFen.Helpers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension("SMAP\nStringUtilImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StringUtilImpl.kt\ncom/acme/mbl/android/module/util/StringUtilImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,12:1\n1549#2:13\n1620#2,3:14\n*S KotlinDebug\n*F\n+ 1 StringUtilImpl.kt\ncom/acme/mbl/android/module/util/StringUtilImpl\n*L\n9#1:13\n9#1:14,3\n*E\n")
public final class RandomStringGenerator implements RandomStringGenerator2 {

    /**
     * Holds 36 entries, 'a' through 'z' and then '0' through '9'; the same character may be drawn
     * more than once.
     */
    @NotNull
    public final List<Character> CHAR_POOL = CollectionsKt.plus(new CharRange('a', 'z'), new CharRange('0', '9'));

    @Override
    @NotNull
    public String generate(int count) {
        List characters;
        char character;
        // The range 1..count only sets the number of draws, so for a count of 0 or less it is
        // empty and the result is "".
        Iterable<Integer> range = new IntRange(1, count);
        characters = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> iterator = range.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            character = CollectionsKt.random(CHAR_POOL, Random.Default).charValue();
            characters.add(character);
        }
        // There is no prefix, postfix or limit (-1), so a count of 3 might give "k, 4, x", seven
        // characters in all.
        return CollectionsKt.joinToString(characters, ", ", "", "", -1, "...", null);
    }
}
