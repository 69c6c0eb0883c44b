package app.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.profileinstaller.ProfileInstallReceiver
import api.*
import async.ContinuationHandle
import barcode.*
import cameracompat.CharacteristicsCompat
import cameracompat.DeviceImplApi28
import cameracore.CameraConfig
import cameracore.QuirkSet
import cameracore.SharedSurface
import capture.LogEntry
import capture.SessionController
import capture.SessionController.State
import capture.SyncedCaptureSession
import channel.Reply
import holder.ValueHolder
import io.flutter.plugin.editing.TextInputPlugin
import io.flutter.plugin.editing.TextInputPlugin.InputTarget
import io.flutter.plugin.platform.PlatformViewsController2
import java.io.IOException
import java.util.concurrent.CancellationException
import media.CloseableResource
import model.CompositeValue
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowLog
import ranges.ProfileBackedRanges
import ranges.RangeDefaults
import registry.SessionRegistry
import scan.*
import support.CompletionSource
import suspension.SuspendState
import text.TextViewHelper
import textinput.EditState
import textinput.InputConfig
import units.UnitValue

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Counts the restarts of input, which Robolectric's manager drops. */
    @Implements(InputMethodManager::class)
    class CountingInputMethodManager : ShadowInputMethodManager() {
        @Implementation
        public override fun restartInput(view: View) {
            restarts++
        }

        companion object {
            var restarts = 0
        }
    }

    @Test
    fun barcodeResultMapsEachPartAndNullForAbsentOnes() {
        val record = BarcodeRecord().apply {
            calendarEvent = EventRecord().apply { summary = "Meet"; location = "Hall"; start = DateTimeRecord().apply { rawValue = "20260101T0900" } }
            geoPoint = GeoRecord().apply { lat = 1.5; lng = 2.5 }
            rawBytes = byteArrayOf(1, 2)
            contact = ContactRecord().apply {
                name = NameRecord().apply { first = "Ann"; last = "Lee" }
                phones = arrayOf(PhoneRecord().apply { number = "555"; type = 2 }, null)
                emails = arrayOf(null, EmailRecord().apply { type = 1; address = "a@b.c" })
                urls = arrayOf("https://a.b")
                addresses = arrayOf(AddressRecord().apply { type = 1; lines = arrayOf("Main St 1") })
                organization = "Org"
                title = "Chief"
            }
            license = LicenseRecord().apply { firstName = "Ann"; licenseNumber = "L-1"; issuingCountry = "UA" }
            email = EmailRecord().apply { type = 2; address = "x@y.z"; subject = "Hi"; body = "Text" }
            link = LinkRecord().apply { first = "Site"; second = "https://s.t" }
            span = SpanRecord().apply { first = "a"; second = "b" }
            phone = PhoneRecord().apply { number = "123"; type = 4 }
            displayValue = "shown"
            format = 256
            valueType = 8
            rawValue = "raw"
            wifi = WifiRecord().apply { encryptionType = 2; ssid = "net"; password = "pw" }
            cornerPoints = arrayOf(Point(5, 1), Point(9, 4), Point(2, 7))
        }
        val holder = TaggedHolder(0, record)
        assertEquals(CompositeValue("Meet", null, "Hall", null, null, DateTimeInfo("20260101T0900", 0), null), holder.calendarEvent)
        assertEquals(GeoInfo(1.5, 2.5), holder.geoPoint)
        assertSame(record.rawBytes, holder.rawBytes)
        val name = CompositeValue(null, null, null, "Ann", null, "Lee", null)
        assertEquals(CompositeValue(name, "Org", "Chief", listOf(PhoneInfo("555", 2)), listOf(EmailInfo(1, "a@b.c", null, null)), listOf("https://a.b"), listOf(AddressInfo(1, arrayOf("Main St 1")))), holder.contact)
        assertEquals(LicenseInfo(null, "Ann", null, null, null, null, null, null, null, "L-1", null, null, null, "UA"), holder.license)
        assertEquals(EmailInfo(2, "x@y.z", "Hi", "Text"), holder.email)
        assertEquals(TextPair("Site", "https://s.t", false), holder.link)
        assertEquals(TextPair("a", "b", false), holder.span)
        assertEquals(PhoneInfo("123", 4), holder.phone)
        assertEquals(listOf("shown", 256, 8, "raw"), listOf(holder.displayValue, holder.format, holder.valueType, holder.rawValue))
        assertEquals(ValueHolder(2, "net", "pw"), holder.wifi)
        assertSame(record.cornerPoints, holder.cornerPoints)
        assertEquals(Rect(2, 1, 9, 7), holder.boundingBox)

        val empty = TaggedHolder(0, BarcodeRecord().apply { contact = ContactRecord() })
        assertEquals(CompositeValue(null, null, null, listOf<Any>(), listOf<Any>(), listOf<Any>(), listOf<Any>()), empty.contact)
        empty.value = BarcodeRecord()
        assertEquals(listOf(null, null, null, null, null, null, null, null, null, null, null), listOf(empty.calendarEvent, empty.geoPoint, empty.contact, empty.license, empty.email, empty.link, empty.span, empty.phone, empty.wifi, empty.cornerPoints, empty.boundingBox))
    }

    @Test
    fun getConfigHandsBackTheHeldConfig() {
        val config = CameraConfig()
        assertSame(config, TaggedHolder(0, config).config)
    }

    @Test
    fun collectForwardsEachValueUntilDownstreamSuspends() {
        val seen = ArrayList<Any?>()
        val continuation = object : ContinuationHandle {}
        assertSame(UnitValue.INSTANCE, TaggedHolder(0, SourceFlow(1, 2, 3)).collect({ value, _ -> seen += value; null }, continuation))
        assertEquals(listOf(1, 2, 3), seen)
        seen.clear()
        val suspending = TaggedHolder(0, SourceFlow(1, 2, 3)).collect({ value, _ -> seen += value; if (value == 2) SuspendState.COROUTINE_SUSPENDED else null }, continuation)
        assertSame(SuspendState.COROUTINE_SUSPENDED, suspending)
        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun createLogEventRecordsOptionsAndBundledModel() {
        val options = ScannerOptions()
        val entry = TaggedHolder(0, options).createLogEvent().values[0] as LogEntry
        assertEquals(LibraryType.TYPE_THICK, entry.type) // the test resources bundle a model
        assertSame(options, entry.options.scannerOptions)
    }

    @Test
    fun dispatchMapReachesTheAttachedSinkOnly() {
        val events = ArrayList<Any?>()
        val holder = TaggedHolder(0)
        holder.attach { events += it }
        holder.dispatchMap(mapOf("a" to 1))
        assertTrue(events.isEmpty())
        idle()
        assertEquals(listOf(mapOf("a" to 1)), events)
        holder.clear()
        holder.dispatchMap(mapOf("b" to 2))
        idle()
        assertEquals(1, events.size)
    }

    @Test
    @Config(qualifiers = "xhdpi", shadows = [CountingInputMethodManager::class])
    fun textInputFollowsClientRectComposingAndFocus() {
        val plugin = TextInputPlugin(View(context))
        val holder = TaggedHolder(0, plugin)
        val config = InputConfig().apply { autofill = InputConfig.Autofill().apply { payload = EditState("hello", -1, -1) } }
        holder.attachEditing(7, config)
        assertSame(config, plugin.configuration)
        assertEquals(listOf(InputTarget.Type.FRAMEWORK_CLIENT, 7), plugin.inputTarget.let { listOf(it.key, it.value) })
        assertEquals("hello", plugin.mEditable.toString())
        assertEquals(listOf(plugin), plugin.mEditable.listeners)
        assertTrue(plugin.mRestartInputPending)

        // Scale x by 2 and move by (10, 20) at density 2; then a perspective that halves x = 100.
        holder.updateClientRect(30.0, 40.0, doubleArrayOf(2.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 10.0, 20.0, 0.0, 1.0))
        assertEquals(Rect(20, 40, 140, 120), plugin.lastClientRect)
        holder.updateClientRect(100.0, 50.0, doubleArrayOf(1.0, 0.0, 0.0, 0.01, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0))
        assertEquals(Rect(0, 0, 100, 100), plugin.lastClientRect)

        CountingInputMethodManager.restarts = 0
        holder.updateEditingValue(EditState("hello", 0, 2)) // a restart was pending since attaching
        holder.updateEditingValue(EditState("he llo", 0, 2)) // same composing text
        assertEquals(1, CountingInputMethodManager.restarts)
        holder.updateEditingValue(EditState("hxllo", 0, 2)) // composing text changed
        assertEquals(2, CountingInputMethodManager.restarts)
        assertEquals("hxllo", plugin.mEditable.toString())
        assertEquals("hxllo", plugin.mLastKnownFrameworkTextEditingState.text)

        holder.setFocusedView(3, true)
        assertEquals(InputTarget.Type.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.key)
        assertEquals(3, CountingInputMethodManager.restarts)
        plugin.lastInputConnection = Any()
        holder.setFocusedView(3, false)
        assertEquals(InputTarget.Type.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.key)
        assertNull(plugin.lastInputConnection)
    }

    @Test
    fun publishAndSqliteErrorsAnswerTheReply() {
        val answers = ArrayList<Any?>()
        val reply = object : Reply {
            override fun success(result: Any?) { answers += result }
            override fun error(errorCode: String, errorMessage: String, errorDetails: Any?) { answers.add(listOf(errorCode, errorMessage, errorDetails)) }
        }
        TaggedHolder(0, reply).publish("done")
        TaggedHolder(0, reply).reportSqliteError("SQLITE_BUSY", hashMapOf("sql" to "SELECT 1"))
        assertEquals(listOf("done", listOf("sqlite_error", "SQLITE_BUSY", hashMapOf("sql" to "SELECT 1"))), answers)
    }

    @Test
    fun disposeViewRemovesKnownViewsAndLogsUnknownIds() {
        val views = PlatformViewsController2()
        val view = View(context)
        FrameLayout(context).addView(view)
        views.platformViews.put(1, view)
        TaggedHolder(0, views).disposeView(2)
        assertEquals("Disposing unknown platform view with id: 2", ShadowLog.getLogsForTag("PlatformViewsController2").single().msg)
        TaggedHolder(0, views).disposeView(1)
        assertNull(views.platformViews.get(1))
        assertNull(view.parent)
    }

    @Test
    fun writeParcelCallsTheServiceWhoseAnswerCompletesTheSource() {
        val client = ApiClient(ApiService(RemoteApiService("api.IRemote"), "api.IRemote"))
        val source = CompletionSource()
        TaggedHolder(ApiOwner(), ApiRequest("ping")).writeParcel(client, source)
        assertEquals("ping", source.task.result)
        val failing = CompletionSource()
        TaggedHolder(ApiOwner(), ApiRequest(null)).writeParcel(client, failing)
        assertEquals("status 13: bad request", failing.task.exception?.message)
    }

    @Test
    fun handleErrorClosesFailedOpeningsAndReleasesSurfaces() {
        for ((state, error, closes) in listOf(Triple(State.OPENING, IllegalStateException(), true), Triple(State.RELEASING, IOException(), true),
                Triple(State.OPENING, CancellationException(), false), Triple(State.OPENED, IllegalStateException(), false))) {
            val session = SessionController().apply { this.state = state }
            TaggedHolder(12, session).handleError(error)
            assertTrue(session.opener.stopped)
            assertEquals(if (closes) State.RELEASED else state, session.state)
            TaggedHolder(12, session).consumeVoid(null)
            assertEquals(if (closes) State.RELEASED else state, session.state)
        }

        val registry = SessionRegistry()
        val surfaces = List(3) { SharedSurface().apply { useCount = 1 } }
        val sessions = surfaces.map { SyncedCaptureSession(registry, listOf(it)) }
        registry.closingSessions.addAll(sessions)
        TaggedHolder(13, sessions[1]).handleError(Exception())
        assertEquals(listOf(0, 0, 1), surfaces.map { it.useCount })
        assertEquals(listOf(false, false, true), sessions.map { it.requestMonitor.monitoring })
        assertEquals(listOf(sessions[0], sessions[2]), registry.listSessions())

        val resource = CloseableResource()
        TaggedHolder(0, resource).handleError(Exception())
        assertTrue(resource.closed)
    }

    @Test
    fun cameraPartsAreWrappedForThisDevice() {
        val manager = context.getSystemService(CameraManager::class.java)!!
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        var device: CameraDevice? = null
        manager.openCamera("0", object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) { device = camera }
            override fun onDisconnected(camera: CameraDevice) {}
            override fun onError(camera: CameraDevice, error: Int) {}
        }, Handler(Looper.getMainLooper()))
        idle()
        assertSame(device, (TaggedHolder(device!!, Handler(Looper.getMainLooper())).value as DeviceImplApi28).device)

        val plain = ShadowCameraCharacteristics.newCameraCharacteristics()
        assertSame(RangeDefaults.standard, TaggedHolder.fromCameraCharacteristics(CharacteristicsCompat(plain)))
        val hdr = ShadowCameraCharacteristics.newCameraCharacteristics()
        val profiles = DynamicRangeProfiles(longArrayOf(DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0L))
        shadowOf(hdr).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles)
        assertSame(profiles, (TaggedHolder.fromCameraCharacteristics(CharacteristicsCompat(hdr)).value as ProfileBackedRanges).profiles)

        val quirk = CaptureSessionOnClosedNotCalledQuirk()
        assertSame(quirk, TaggedHolder(QuirkSet(listOf(quirk))).value)
        assertNull(TaggedHolder(QuirkSet(listOf())).value)
        assertNull(TaggedHolder().value) // Robolectric's device crops nothing extra
    }

    @Test
    fun frameGeometryHoldersCompareByValue() {
        val holder = TaggedHolder(Size(640, 480), Rect(0, 0, 640, 480), 90)
        val same = TaggedHolder(Size(640, 480), Rect(0, 0, 640, 480), 90)
        assertEquals(holder, same)
        assertEquals(holder.hashCode(), same.hashCode())
        assertNotEquals(holder, TaggedHolder(Size(640, 480), Rect(0, 0, 640, 480), 180))
        assertTrue(holder.toString().contains("640x480"))
    }

    @Test
    fun viewAndFlagHolders() {
        val view = TextView(context)
        assertSame(view, (TaggedHolder(view).value as TextViewHelper).view)
        assertTrue((TaggedHolder(true).value as java.util.concurrent.atomic.AtomicBoolean).get())
    }

    @Test
    fun isDialCharTakesDigitsHashAndStar() {
        assertEquals("#*0123456789", (0..127).filter { TaggedHolder.isDialChar(it) }.map { it.toChar() }.joinToString(""))
    }

    /** Reports the result code that its broadcast asks for. */
    class Receiver : ProfileInstallReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            TaggedHolder(0, this).handleResult(intent!!.getIntExtra("code", 0), IOException("disk full"))
        }
    }

    @Test
    fun profileInstallDiagnosticsLogAndSetTheResultCode() {
        context.registerReceiver(Receiver(), IntentFilter("profile.TEST"), Context.RECEIVER_EXPORTED)
        val codes = ArrayList<Int>()
        for (code in listOf(1, 7)) {
            context.sendOrderedBroadcast(Intent("profile.TEST").putExtra("code", code), null, object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { codes += resultCode }
            }, null, 0, null, null)
            idle()
        }
        assertEquals(listOf(1, 7), codes)
        TaggedHolder(0).logCompressed()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller").map { listOf(it.msg, it.throwable?.message) }
        assertEquals(listOf(listOf("RESULT_INSTALL_SUCCESS", null), listOf("RESULT_IO_EXCEPTION", "disk full"), listOf("DIAGNOSTIC_PROFILE_IS_COMPRESSED", null)), logs)
    }
}
