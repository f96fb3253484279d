/*
 * Renders a summary block stacked above a chart inside a ConstraintLayout. The block shows two
 * labelled counts on the left, an icon with a large number and a caption on the right, and the
 * given code string beneath them. The values map is passed unchanged to ValuesChart, which is
 * anchored to the bottom of that block. Labels are resolved from string resources against the
 * current context, and every text uses the same resolved text colour.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import survey.event.AppResources
import app.resources.StringResolver
import app.ui.ValuesChart
import app.ui.appDimens
import app.ui.resolveColor

@Composable
fun ProgressSummaryContent(
    modifier: Modifier,
    totalActiveReferrals: Int,
    stepsWeek: Int,
    referralsLastWeek: Int,
    code: String,
    values: Map<String, String>
) {
    // Read once here because each StringResolver call below needs a context to turn a resource
    // reference into displayed text.
    val context = LocalContext.current
    ConstraintLayout(modifier = modifier) {
        // Two references let the chart be anchored to the summary column; without these
        // constraints both children would be laid out from the same corner and overlap.
        val (chartRef, summaryRef) = createRefs()
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(resolveColor(AppResources.colorCardBackground))
                .constrainAs(summaryRef) {
                    // Only the top edge is anchored, and the column has no fillMaxWidth, so its
                    // width follows its content while the inner row fills whatever width that is.
                    top.linkTo(parent.top)
                }
        ) {
            // SpaceBetween pushes the labelled counts to the start and the icon group to the end.
            // Alignment.Bottom lines both groups up on their bottom edges, so the two-line label
            // column ends level with the large number.
            Row(
                modifier = Modifier.fillMaxWidth().padding(appDimens().contentPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Column {
                    // The resolved label and the count are joined with one space, e.g. a label "X"
                    // with 12 active referrals shows "X 12".
                    Text(
                        text = "${StringResolver.text(AppResources.stringGeneralContinue).resolve(context)} $totalActiveReferrals",
                        modifier = Modifier,
                        color = resolveColor(AppResources.colorText),
                        style = MaterialTheme.typography.button
                    )
                    Text(
                        text = "${StringResolver.text(AppResources.stringNavbarStats).resolve(context)} $stepsWeek",
                        modifier = Modifier,
                        color = resolveColor(AppResources.colorText),
                        style = MaterialTheme.typography.button
                    )
                }
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Padding applied after size sits inside the 45dp box, leaving 35dp for the
                    // drawn image, which Fit scales without changing its aspect ratio. The empty
                    // content description gives accessibility services no label for this icon.
                    Image(
                        painter = painterResource(2131165470),
                        contentDescription = "",
                        modifier = Modifier.size(45.dp).padding(5.dp),
                        contentScale = ContentScale.Fit
                    )
                    // The last-week count is shown on its own in h1 style, and the caption after
                    // it is offset by 3dp.
                    Text(
                        text = "$referralsLastWeek",
                        modifier = Modifier,
                        color = resolveColor(AppResources.colorText),
                        style = MaterialTheme.typography.h1
                    )
                    Text(
                        text = StringResolver.text(AppResources.stringSurveyGeneralHip).resolve(context),
                        modifier = Modifier.padding(start = 3.dp),
                        color = resolveColor(AppResources.colorText),
                        style = MaterialTheme.typography.body1
                    )
                }
            }
            // Side and bottom padding only: the row above already carries padding on all sides,
            // which supplies the gap above the code.
            Text(
                text = code,
                modifier = Modifier.padding(
                    bottom = appDimens().contentPadding,
                    start = appDimens().contentPadding,
                    end = appDimens().contentPadding
                ),
                color = resolveColor(AppResources.colorText),
                style = MaterialTheme.typography.body1
            )
        }
        ValuesChart(
            Modifier.fillMaxWidth().constrainAs(chartRef) {
                // Linking to the summary's bottom keeps the chart directly below it whatever
                // height the summary takes.
                top.linkTo(summaryRef.bottom)
            },
            values
        )
    }
}
