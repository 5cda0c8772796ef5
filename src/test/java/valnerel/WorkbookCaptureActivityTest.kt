package valnerel

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.zebra.service.account.AccountServiceApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import com.vallenix.android.zebraenglish.webapp.WebAppJsBridge
import unnamed.AppContextHolder
import unnamed.PreferenceStore2
import java.io.File
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

/**
 * The workbook capture screen, opened by its route with camera permission granted (a returning
 * user, so no sample guide first): the camera binds on the CameraX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WorkbookCaptureActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun openScreen(): Pair<WorkbookCaptureActivity, WorkbookCaptureFragment> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        PreferenceStore2.getUserStore(AccountServiceApi.userLogic.userId, "WorkbookSampleGuide")
            .put("autoSampleDialogShown_video_v1", true)
        ARouter.getInstance().build("/workbook/workbookCaptureActivity")
            .withString("webAppUrl", "https://h5.example.com/workbook/result")
            .navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WorkbookCaptureActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(WorkbookCaptureActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag("workbook_capture_fragment") as WorkbookCaptureFragment
        idleUntil { fragment.imageCapture != null }
        assertNotNull("camera bound", fragment.imageCapture)
        return activity to fragment
    }

    /** A tap on the shutter takes a photo into the cache, and its payload goes to the H5 page. */
    @Test
    fun shutterTakesPhotoAndSendsItToThePage() {
        val (activity, fragment) = openScreen()
        assertTrue(fragment.binding.shutterBtn.isEnabled)

        // The photo goes to the app's cache (AppContextHolder's application).
        val folder = File(AppContextHolder.get().cacheDir, "workbook")
        val before = folder.listFiles().orEmpty().toSet()
        fragment.binding.shutterBtn.performClick()
        val page = (activity.getWebAppStack().getPreloadWebAppFragment()!!.fragment.view as ViewGroup)
            .getChildAt(0) as WebView
        idleUntil { shadowOf(page).lastEvaluatedJavascript?.contains("onPhotoCaptured") == true }

        val photos = folder.listFiles().orEmpty().filter { it !in before && it.name.endsWith(".jpg") }
        assertEquals(1, photos.size)
        val script = shadowOf(page).lastEvaluatedJavascript
        val data = JSONObject(script.substringAfter("\"onPhotoCaptured\",").removeSuffix(")"))
        assertEquals("camera", data.getString("submittype"))
        assertTrue(data.getString("localImageUrl").startsWith("data:image/jpeg;base64,"))
        // The photo stands frozen over the stopped camera while the page takes over.
        assertEquals(View.VISIBLE, fragment.binding.photoPreview.visibility)
        assertNull(fragment.imageCapture)
        assertTrue(fragment.viewModel.isSubmittingNow())
    }

    /**
     * The page reports the photo shown (Workbook.imageShown) through its bridge: the page takes over and the
     * 15 s watchdog's failure toast never comes; Workbook.retakePhoto then goes back to the camera.
     */
    @Test
    fun thePagesImageShownAndRetakeCallsReachTheScreen() {
        val (activity, fragment) = openScreen()
        fragment.binding.shutterBtn.performClick()
        val page = (activity.getWebAppStack().getPreloadWebAppFragment()!!.fragment.view as ViewGroup)
            .getChildAt(0) as WebView
        idleUntil { shadowOf(page).lastEvaluatedJavascript?.contains("onPhotoCaptured") == true }
        val bridge = shadowOf(page).getJavascriptInterface(WebAppJsBridge.JS_NAME) as WebAppJsBridge

        assertNull(bridge.call("Workbook.imageShown", null, null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertFalse(fragment.viewModel.awaitingImageShown)
        assertEquals(1, activity.getWebAppStack().fragmentList.size)
        assertNull(ShadowToast.getTextOfLatestToast())

        assertNull(fragment.imageCapture)
        assertNull(bridge.call("Workbook.retakePhoto", "{\"reason\":\"blurry\"}", null))
        idleUntil { fragment.imageCapture != null }
        assertNotNull("camera bound again", fragment.imageCapture)
        assertFalse(fragment.viewModel.isSubmittingNow())
    }

    /**
     * A first visit without camera permission opens the sample guide (the configured video) first;
     * the camera waits, its permission view shown.
     */
    @Test
    fun firstVisitShowsTheSampleGuideBeforeTheCamera() {
        PreferenceStore2.getUserStore(AccountServiceApi.userLogic.userId, "WorkbookSampleGuide")
            .put("autoSampleDialogShown_video_v1", false)
        val activity = Robolectric.buildActivity(WorkbookCaptureActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag("workbook_capture_fragment") as WorkbookCaptureFragment
        idleUntil { activity.supportFragmentManager.findFragmentByTag("workbook_sample") != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag("workbook_sample") as WorkbookSampleDialog
        assertEquals("https://media.example/workbook_capture_guide.mp4", dialog.requireArguments().getString("videoUrl"))
        assertTrue(dialog.requireArguments().getBoolean("markAutoShown"))
        assertTrue(activity.isCaptureDisabled())
        assertTrue(fragment.permissionPending)
        assertNull(fragment.imageCapture)
        assertEquals(View.GONE, fragment.binding.cameraZone.visibility)
    }

    /**
     * Tilt guidance: held more than 20 degrees off flat for 500 ms the hint shows (and the viewfinder
     * tip hides); back under 15 degrees for 300 ms it goes away. Readings are smoothed.
     */
    @Test
    fun tiltHintFollowsGravityThresholds() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY)
        shadowOf(sensorManager).addSensor(gravity)
        val (_, fragment) = openScreen()
        val guidance = fragment.guidance!!
        idleUntil { guidance.active }
        assertTrue(shadowOf(sensorManager).hasListener(guidance, gravity))
        val hint = fragment.binding.tiltGuidanceOverlay

        fun tiltTo(degrees: Double) {
            val radians = Math.toRadians(degrees)
            val values = floatArrayOf(0f, (9.81 * sin(radians)).toFloat(), (9.81 * cos(radians)).toFloat())
            guidance.onSensorChanged(
                SensorEventBuilder.newBuilder().setSensor(gravity).setValues(values)
                    .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
            )
        }
        // The clock moves on without running the screen's loops, so only these readings count.
        fun step() = ShadowSystemClock.advanceBy(Duration.ofMillis(200))

        tiltTo(30.0); step()
        tiltTo(30.0); step()
        tiltTo(30.0)
        assertFalse("400 ms over the threshold", hint.visible)
        step(); tiltTo(30.0)
        assertTrue("600 ms over the threshold", hint.visible)
        assertTrue(fragment.tipSuppressed)

        // Smoothed: 22.5, 16.9, then 12.7 (under 15) starts the 300 ms exit.
        step(); tiltTo(0.0)
        step(); tiltTo(0.0)
        step(); tiltTo(0.0)
        step(); tiltTo(0.0)
        assertTrue("200 ms under the exit threshold", hint.visible)
        step(); tiltTo(0.0)
        assertFalse("400 ms under the exit threshold", hint.visible)
        assertFalse(fragment.tipSuppressed)
    }
}
