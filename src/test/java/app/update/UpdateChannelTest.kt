/*
 * Exercises the update method channel end to end. Robolectric starts MainActivity, whose setup
 * registers the handler on the engine's messenger, and each test sends calls as the engine's side
 * would. Replies are read back through a MethodResult that records the success value, the error
 * code or "not implemented". The shadow DownloadManager shows what each call enqueued, or supplies
 * the state that queries report.
 */
package app.update

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import channels.MethodCall
import com.example.help_micro_app.MainActivity
import messaging.MethodResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update channel as the app runs it: MainActivity started, the engine's side sending each call. */
@RunWith(RobolectricTestRunner::class)
class UpdateChannelTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))

    /** The success value, the error code, or "not implemented". */
    private fun call(method: String, vararg arguments: Pair<String, Any?>): Any? {
        var answer: Any? = null
        // The handler must answer before send returns; a reply given later would leave answer null
        // here.
        activity.flutterEngine.binaryMessenger.send(MainActivity.UPDATE_CHANNEL, MethodCall(method, mapOf(*arguments)), object : MethodResult {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "not implemented" }
        })
        return answer
    }

    /** Enqueues a download whose id is above 0 (this DownloadManager counts from 0). */
    private fun enqueue(): Long {
        // The first enqueue takes id 0, which installDownloadedApk rejects as invalid, so only the
        // second id is returned.
        call("enqueueApkDownload", "url" to "https://example.org/first.apk")
        return call("enqueueApkDownload", "url" to "https://example.org/app.apk") as Long
    }

    @Test
    fun enqueueApkDownloadChecksTheUrlAndEnqueuesTheRequest() {
        assertEquals("validation_error", call("enqueueApkDownload"))
        assertEquals("validation_error", call("enqueueApkDownload", "url" to "  "))
        // A URL without a scheme is refused the same way as a missing or blank one.
        assertEquals("validation_error", call("enqueueApkDownload", "url" to "example.org/app.apk"))

        // Headers with a blank key or blank value are dropped and the rest are trimmed, and a
        // non-string value such as 2 is sent as "2".
        val headers = mapOf("Authorization" to " Bearer t ", " " to "x", "X-Empty" to " ", "X-Count" to 2)
        // The URL is trimmed, and "My App/v2" becomes my_app_v2.apk: lower case, space and slash
        // turned into underscores, ".apk" appended.
        val id = call("enqueueApkDownload", "url" to " https://example.org/get ", "fileName" to "My App/v2", "headers" to headers) as Long
        val request = shadowOf(downloads.getRequest(id))
        assertEquals(Uri.parse("https://example.org/get"), request.uri)
        assertTrue(request.destination.toString().endsWith("/my_app_v2.apk"))
        assertEquals(listOf("Authorization" to "Bearer t", "X-Count" to "2"), request.requestHeaders.map { it.first to it.second })

        // A blank fileName falls back to hm_mobile_update.apk, while a name already ending in .APK
        // is only lowercased, with no second extension.
        val plain = call("enqueueApkDownload", "url" to "https://example.org/get", "fileName" to " ") as Long
        assertTrue(shadowOf(downloads.getRequest(plain)).destination.toString().endsWith("/hm_mobile_update.apk"))
        val named = call("enqueueApkDownload", "url" to "https://example.org/get", "fileName" to "Update.APK") as Long
        assertTrue(shadowOf(downloads.getRequest(named)).destination.toString().endsWith("/update.apk"))
    }

    @Test
    fun installDownloadedApkOpensTheInstallerOnceTheFileIsThere() {
        assertEquals("validation_error", call("installDownloadedApk"))
        assertEquals("validation_error", call("installDownloadedApk", "downloadId" to "seven"))
        // Zero is refused as an id, as are a missing or non-numeric one.
        assertEquals("validation_error", call("installDownloadedApk", "downloadId" to 0))
        val id = enqueue()
        // A string id with surrounding spaces is accepted; the download is still pending, so the
        // answer is not_ready.
        assertEquals("not_ready", call("installDownloadedApk", "downloadId" to " $id"))

        shadowOf(downloads.getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        // Once the download has succeeded, an Int id works too, and the installer is started with
        // a view intent carrying the APK MIME type.
        assertEquals(true, call("installDownloadedApk", "downloadId" to id.toInt()))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
    }

    @Test
    fun queryDownloadReportsTheDownload() {
        // An unknown id still gets a success answer: a map whose status is not_found rather than
        // an error code.
        assertEquals("not_found", (call("queryDownload", "downloadId" to 42L) as Map<*, *>)["status"])
        val id = enqueue()
        val request = shadowOf(downloads.getRequest(id))
        request.status = DownloadManager.STATUS_RUNNING
        request.bytesSoFar = 10
        request.totalSize = 100
        // Sizes come back as Long, and a running download reports reason 0 and its destination as
        // localUri.
        val expected = mapOf("downloadId" to id, "status" to "running", "bytesDownloaded" to 10L, "totalBytes" to 100L, "reason" to 0, "localUri" to request.destination.toString())
        assertEquals(expected, call("queryDownload", "downloadId" to id))
    }

    @Test
    fun otherMethodsAreNotImplemented() {
        // A method the handler does not know answers not implemented.
        assertEquals("not implemented", call("cancelDownload", "downloadId" to 1))
    }
}
