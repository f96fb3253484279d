package app.model;

import collections.ListUtils;

import core.Pair;

import helpers.ComposeHelpers;

import survey.event.AppResources;

import results.ResultKt;

import app.ui2.CollectionsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Maps each insect key to its resolved survey label, in a fixed order.
 */
public abstract class InsectTypes {
    public static final Pair mosquito = new Pair("mosquito", ResultKt.resolve(AppResources.stringSurveyQnPreInsectSpeciesMosquito));
    public static final Pair horsefly = new Pair("horsefly", ResultKt.resolve(AppResources.stringSurveyQnPreInsectSpeciesHorsefly));
    public static final Pair beeWasp = new Pair("bee_wasp", ResultKt.resolve(AppResources.stringSurveyQnPreInsectSpeciesBeeWasp));
    public static final Pair otherUnknown = new Pair("other_unknown", ResultKt.resolve(AppResources.stringSurveyQnPreInsectSpeciesOtherUnknown));
    public static final LinkedHashMap byKey;

    static {
        Iterable insects = CollectionsKt.asList(new Pair[]{mosquito, horsefly, beeWasp, otherUnknown});
        // The capacity is derived from the list size and given a floor of 16, so the map never
        // starts smaller than the default table.
        int capacity = ComposeHelpers.mapCapacity(ListUtils.sizeOrDefault(insects, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // A LinkedHashMap keeps insertion order, so iterating byKey yields mosquito, horsefly,
        // bee_wasp, other_unknown. A duplicate key would overwrite the earlier label.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = insects.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            linkedHashMap.put(pair.first, pair.second);
        }
        byKey = linkedHashMap;
    }
}
