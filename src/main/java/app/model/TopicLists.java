/*
 * Two fixed, read-only topic name lists: survey topics and general topics.
 */
package app.model;


import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class TopicLists {
    public static final List<String> surveyTopics = CollectionsKt.listOf("survey", "different");
    public static final List<String> generalTopics = CollectionsKt.listOf("general", "fun", "startup_news");
}
