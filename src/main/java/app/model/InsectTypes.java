/*
 * Defines four insect choices, each a pair of a stable key and a display string resolved from app
 * resources. byKey then maps each key to its display string, in declaration order.
 */
package app.model;
import kotlin.collections.ArraysKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import survey.event.AppResources;

import text.StringResolver;


import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class InsectTypes {
    /**
     * The display text is resolved once, during class initialization, and is not re-resolved
     * later.
     */
    public static final Pair mosquito = new Pair("mosquito", StringResolver.resolve(AppResources.stringSurveyQnPreInsectSpeciesMosquito));
    public static final Pair horsefly = new Pair("horsefly", StringResolver.resolve(AppResources.stringSurveyQnPreInsectSpeciesHorsefly));
    public static final Pair beeWasp = new Pair("bee_wasp", StringResolver.resolve(AppResources.stringSurveyQnPreInsectSpeciesBeeWasp));
    public static final Pair otherUnknown = new Pair("other_unknown", StringResolver.resolve(AppResources.stringSurveyQnPreInsectSpeciesOtherUnknown));
    public static final LinkedHashMap byKey;

    static {
        Iterable insects = ArraysKt.asList(new Pair[]{mosquito, horsefly, beeWasp, otherUnknown});
        // The capacity is computed from the list size of 4 and then raised to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(insects, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Because LinkedHashMap keeps insertion order, iteration runs mosquito, horsefly,
        // bee_wasp, other_unknown. A repeated key would overwrite the earlier text.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = insects.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        byKey = linkedHashMap;
    }
}
