/*
 * Builds QnEvaluations from the completeness info of posts 0, 1 and 2, kept in that order.
 */
package app.database.queries

private object QnEvaluationsFactory : Function3<String, String, String, QnEvaluations> {
  override fun invoke(
    post_0___completeness_info: String,
    post_1___completeness_info: String,
    post_2___completeness_info: String,
  ) = QnEvaluations(post_0___completeness_info, post_1___completeness_info, post_2___completeness_info)
}
