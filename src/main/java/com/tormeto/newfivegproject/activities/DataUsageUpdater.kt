/*
 * Runs as a two-argument coroutine body that pushes four byte counts into the data-usage screen.
 * The first two set the progress circle's maximum and the two total labels. The last two fill the
 * download and upload labels, and their sum in GB becomes the current progress, rounded to two
 * decimals. create builds a fresh copy bound to a continuation, and invoke runs that copy at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.tormeto.newfivegproject.activities

import android.util.Log

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.tormeto.newfivegproject.activities.DataUsageActivity\$calculateDataUsage\$1\$1", f = "DataUsageActivity.kt", l = [], m = "invokeSuspend")
class DataUsageUpdater(private val activity: DataUsageActivity,private val usageValues: List<Long>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

     /**
      * Needs usageValues to hold at least four entries. The result argument is ignored, and Unit
      * is always returned.
      */
     override fun invokeSuspend(result: Result<Any?>): Any {

        // Maximum is the sum of the first two values in GB (1.073741824E9 bytes) plus 5
        val max = usageValues[1] / 1.073741824E9 + usageValues[0] / 1.073741824E9 + 5

        // Example: with 2147483648 and 1073741824 bytes in the first two slots, max is 1 + 2 + 5 =
        // 8.
        activity.binding.progressCircular.setMaxProgress(max)
        activity.binding.firstTotalText.setText(DataUsageActivity.formatDataSize(usageValues[0]))
        activity.binding.secondTotalText.setText(DataUsageActivity.formatDataSize(usageValues[1]))
        activity.binding.downloadText.setText(DataUsageActivity.formatDataSize(usageValues[2]))
        activity.binding.uploadText.setText(DataUsageActivity.formatDataSize(usageValues[3]))



        // Current progress is the sum of download and upload in GB
        val downloadBytes = usageValues[2]
        val uploadBytes = usageValues[3]
        val totalBytes = downloadBytes + uploadBytes
        val divide = totalBytes / 1.073741824E9


        // Formatting to two decimals and parsing back rounds the value: 1610612736 bytes gives
        // 1.5, then "1.50", then 1.5 again.
        val formatter: NumberFormat = DecimalFormat("#.00")
        val formattedValue = formatter.format(divide)

        val doubleValue = try {
            NumberFormat.getNumberInstance(Locale.getDefault())
                .parse(formattedValue)?.toDouble()
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        // If parsing fails, the progress keeps its previous value. The log shows the unrounded
        // figure.
        doubleValue?.let {
            Log.d("formatProgress", "formatProgress:$divide ")
            activity.binding.progressCircular.setCurrentProgress(doubleValue)
        }


        return Unit
    }

    /**
     * Builds a new instance for the given scope and continuation, then runs its body straight away
     * with a success result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DataUsageUpdater).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * The scope argument is not kept; only the activity, the values and the new continuation carry
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>{
        return DataUsageUpdater(activity, usageValues,completion as Continuation<Any?>)
    }
}
