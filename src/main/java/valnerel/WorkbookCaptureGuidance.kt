/*
 * Drives capture guidance for a camera preview: a tilt hint from the gravity or accelerometer
 * sensor and an automatic torch request when the scene stays dark. attachCamera, setForeground and
 * the enabledProvider feed updateActiveState, which registers the sensor and resets shared state
 * on each on/off change. onSensorChanged turns samples into a hysteresis-filtered tilted flag
 * shown through setTilted. observeExposure installs a Camera2 capture callback whose throttled
 * samples are judged dark or not, and a dark period long enough after warm-up makes one torch
 * request through setTorch. stop undoes all of this, so attachCamera must be called again before
 * reuse.
 */
package valnerel

import android.animation.ValueAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt
import unnamed.CacheEntryInfo
import unnamed.CaptureTorchTask
import unnamed.JsonSafeGetter
import unnamed.LightingConfig
import unnamed.LightingState
import unnamed.Logger2
import unnamed.RangeUtil
import unnamed.Smoothing
import unnamed.TiltAnimationListener
import unnamed.TiltConfig
import unnamed.TiltTracker
import unnamed.TorchObserver

class WorkbookCaptureGuidance(
  @JvmField val preview: PreviewView,
  private val tiltOverlay: WorkbookTiltGuidanceView,
  @JvmField val focusOverlay: WorkbookFocusIndicatorView,
  private val lifecycleOwner: LifecycleOwner,
  val state: LightingState,
  @JvmField val enabledProvider: () -> Boolean,
  private val torchAllowedProvider: () -> Boolean,
  private val onActiveChanged: (Boolean) -> Unit,
  @JvmField val onTorchChanged: (Boolean) -> Unit,
  @JvmField val onTorchRetry: () -> Unit
) : SensorEventListener {
  /**
   * Main-thread executor, so torch result listeners run on the same thread as the sensor and
   * overlay code.
   */
  @JvmField val executor = ContextCompat.getMainExecutor(preview.context)
  private val sensorManager = preview.context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
  /**
   * name holds the latest sample verdict and lastSeenTime the start of the current run of rejected
   * samples, or null while samples are accepted.
   */
  private val sampleStats = CacheEntryInfo().apply { name = "no samples" }
  private val tiltTracker = TiltTracker().apply { config = TiltConfig() }
  private val torchObserver = TorchObserver(this)
  @JvmField var camera: Camera? = null
  private var foreground = false
  @JvmField var active = false
  var exposureJob: Job? = null
  var foregroundJob: Job? = null
  @JvmField var generation = 0
  @JvmField var torchGeneration = 0
  /**
   * Last torch state asked of the camera; null when nothing was requested or the request threw.
   */
  @JvmField var torchRequested: Boolean? = null
  @JvmField var torchOn = false
  /**
   * Milliseconds on the sensor-event clock (event.timestamp / 1e6), compared against
   * SystemClock.elapsedRealtime() in the foreground loop.
   */
  private var lastGoodSampleMs = 0L
  private var sensor: Sensor? = null
  private var sensorStartMs = 0L
  private var sensorFallbackUsed = false
  private var lastLogMs = 0L
  private var lastExposureLogMs = 0L
  private var lastAeState: Int? = null

  /**
   * The torch observer is tied to lifecycleOwner, and stop() removes it again; calling this twice
   * without stop() adds the same observer for the new camera.
   */
  fun attachCamera(boundCamera: Camera) {
    camera = boundCamera
    boundCamera.cameraInfo.torchState.observe(lifecycleOwner, torchObserver)
    logger().info("camera attached hasFlash=${boundCamera.cameraInfo.hasFlashUnit()}, autoLight default=true")
    updateActiveState()
  }

  /**
   * Full teardown: bumping both counters makes numbers captured by earlier torch requests no
   * longer match, and camera becomes null so updateActiveState stays inactive until attachCamera
   * runs again.
   */
  fun stop() {
    exposureJob?.cancel()
    exposureJob = null
    generation++
    torchGeneration++
    state.activeSinceMs = null
    state.darkSinceMs = null
    state.lastSampleMs = null
    active = false
    sensorManager?.unregisterListener(this)
    sensor = null
    sampleStats.lastSeenTime = null
    sampleStats.name = "no samples"
    tiltTracker.reset()
    setTilted(false)
    focusOverlay.reset()
    // Camera calls here may throw, for example on a closed camera; failures are swallowed so the
    // rest of the teardown still happens.
    runCatching {
      camera?.cameraControl?.cancelFocusAndMetering()
      if (camera?.cameraInfo?.hasFlashUnit() == true) camera?.cameraControl?.enableTorch(false)
    }
    camera?.cameraInfo?.torchState?.removeObserver(torchObserver)
    camera = null
    torchRequested = null
    torchOn = false
    onTorchChanged(false)
  }

  /**
   * Work happens only on a change of the combined flag, so repeated calls from the foreground loop
   * cost nothing while nothing changes.
   */
  fun updateActiveState() {
    val nextActive = foreground && camera != null && enabledProvider()
    if (nextActive == active) return
    active = nextActive
    if (nextActive) {
      state.activeSinceMs = SystemClock.elapsedRealtime()
      state.darkSinceMs = null
      state.lastSampleMs = null
      val json = JsonSafeGetter.getJsonObject("workbook.cameraTilt")
      // Thresholds are only kept as a pair when both are finite and exit < enter < 90 with exit >=
      // 0, which keeps a hysteresis gap; e.g. enter 10, exit 12 falls back to 20/15.
      tiltTracker.config = json?.let {
        val enter = JsonSafeGetter.getDouble(it, "enterDegrees") ?: 20.0
        val exit = JsonSafeGetter.getDouble(it, "exitDegrees") ?: 15.0
        val validThresholds = enter.isFinite() && exit.isFinite() && exit >= 0 && exit < enter && enter < 90
        TiltConfig(
          if (validThresholds) enter else 20.0,
          if (validThresholds) exit else 15.0,
          JsonSafeGetter.getLong(it, "enterDurationMs") ?: 500L,
          JsonSafeGetter.getLong(it, "exitDurationMs") ?: 300L,
          it.get("enable")?.takeIf { element -> element.isJsonPrimitive && element.asJsonPrimitive.isBoolean }?.asBoolean != false
        )
      } ?: TiltConfig()
      tiltTracker.reset()
      setTilted(false)
      sensorFallbackUsed = false
      // The gravity sensor is tried first and the accelerometer only if gravity cannot be
      // registered.
      if (tiltTracker.config.enabled &&
        !registerSensor(sensorManager?.getDefaultSensor(Sensor.TYPE_GRAVITY))
      ) registerSensor(sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
    } else {
      state.activeSinceMs = null
      state.darkSinceMs = null
      state.lastSampleMs = null
      sensorManager?.unregisterListener(this)
      sensor = null
      sampleStats.lastSeenTime = null
      sampleStats.name = "no samples"
      tiltTracker.reset()
      setTilted(false)
      generation++
      focusOverlay.reset()
      // Focus and torch are left alone while still in the foreground with the torch allowed, so a
      // torch already on stays on when guidance is merely disabled.
      if (!foreground || !torchAllowedProvider()) {
        runCatching { camera?.cameraControl?.cancelFocusAndMetering() }
      }
      if (!foreground || !torchAllowedProvider()) {
        setTorch(enable = false, retry = false)
      }
    }
  }

  /**
   * Every registration restarts tilt tracking, and sensorStartMs gives the new sensor a 1500 ms
   * grace period in the foreground loop before the no-samples fallback can fire.
   */
  private fun registerSensor(candidate: Sensor?): Boolean {
    sensor = candidate
    sampleStats.lastSeenTime = null
    sampleStats.name = "no samples"
    tiltTracker.reset()
    setTilted(false)
    lastGoodSampleMs = 0L
    sensorStartMs = SystemClock.elapsedRealtime()
    val ok = candidate != null && sensorManager?.registerListener(
      this,
      candidate,
      SensorManager.SENSOR_DELAY_UI
    ) == true
    if (!ok) sensor = null
    logger().info("sensor type=${candidate?.type} vendor=${candidate?.vendor} registered=$ok")
    return ok
  }

  /**
   * Only a gravity sensor can fall back, and only once per activation; if the accelerometer cannot
   * be registered, the same gravity sensor is registered again.
   */
  private fun switchToFallbackSensor(reason: String) {
    val current = sensor ?: return
    if (current.type != Sensor.TYPE_GRAVITY || sensorFallbackUsed) return
    sensorFallbackUsed = true
    logger().info("sensor fallback reason=$reason")
    sensorManager?.unregisterListener(this)
    if (!registerSensor(sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))) registerSensor(current)
  }

  /**
   * The previous loop is cancelled first so only one polling loop runs; leaving the foreground
   * also forces the torch off.
   */
  fun setForeground(nextForeground: Boolean) {
    foreground = nextForeground
    foregroundJob?.cancel()
    updateActiveState()
    if (!foreground) setTorch(false, retry = false)
    if (!foreground) return
    // Polls every 200 ms because enabledProvider() gives no change notification, and checks sample
    // freshness: no good sample for 1500 ms triggers the fallback, and for 600 ms clears the tilt
    // hint.
    foregroundJob = lifecycleOwner.lifecycleScope.launch {
      while (isActive && foreground) {
        updateActiveState()
        if (active && tiltTracker.config.enabled &&
          SystemClock.elapsedRealtime() - max(lastGoodSampleMs, sensorStartMs) > 1500
        ) {
          switchToFallbackSensor("no usable samples")
        }
        if (active && tiltTracker.config.enabled && SystemClock.elapsedRealtime() - lastGoodSampleMs > 600) {
          tiltTracker.reset()
          setTilted(false)
        }
        delay(200)
      }
    }
  }

  @OptIn(ExperimentalCamera2Interop::class)
  suspend fun observeExposure(builder: Preview.Builder) {
    exposureJob?.cancel()
    val callbackReady = CompletableDeferred<CameraCaptureSession.CaptureCallback>()
    // UNDISPATCHED starts collecting right away in the caller's frame instead of waiting for a
    // later dispatch.
    val job = lifecycleOwner.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
      callbackFlow<ExposureSample> {
        var lastAcceptedMs = 0L
        val callback = object : CameraCaptureSession.CaptureCallback() {
          override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
          ) {
            val timestamp = SystemClock.elapsedRealtime()
            // Capture results closer than 200 ms to the last accepted one are dropped, limiting
            // samples to about five per second.
            if (timestamp - lastAcceptedMs < 200) return
            lastAcceptedMs = timestamp
            trySend(
              ExposureSample(
                now = timestamp,
                ae = result.get(CaptureResult.CONTROL_AE_STATE),
                aeMode = result.get(CaptureResult.CONTROL_AE_MODE),
                exposureTimeNs = result.get(CaptureResult.SENSOR_EXPOSURE_TIME),
                iso = result.get(CaptureResult.SENSOR_SENSITIVITY),
                aperture = result.get(CaptureResult.LENS_APERTURE),
                compensation = result.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION)
              )
            )
          }
        }
        callbackReady.complete(callback)
        // Keeps the flow open until the job is cancelled; closing does nothing else, since the
        // callback stays on the builder.
        awaitClose { }
      }.buffer(Channel.CONFLATED).collect { sample ->
        if (!active || !enabledProvider()) return@collect
        if (sample.ae != lastAeState) {
          logger().info("preview ae=${sample.ae} hasFlash=${camera?.cameraInfo?.hasFlashUnit()}")
          lastAeState = sample.ae
        }
        // Lighting config is read again for each sample; maxSceneEv100 outside -10..20 or
        // non-finite falls back to 3.0.
        val config = JsonSafeGetter.getJsonObject("workbook.autoLight")?.let { json ->
          LightingConfig(
            json.get("enable")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean != false,
            JsonSafeGetter.getDouble(json, "maxSceneEv100")?.takeIf {
              it.isFinite() && it in -10.0..20.0
            } ?: 3.0,
            JsonSafeGetter.getLong(json, "warmupDurationMs") ?: 500L,
            JsonSafeGetter.getLong(json, "darkDurationMs") ?: 1000L
          )
        } ?: LightingConfig()
        // Compensation index times the camera's step gives the offset in EV; null when the sample
        // or exposure state has no value.
        val step = sample.compensation?.let { camera?.cameraInfo?.exposureState?.exposureCompensationStep?.toDouble()?.times(it) }
        val sampledShutterApex = sample.aperture
        val sampledIso = sample.iso
        val sampledExposureTimeNs = sample.exposureTimeNs
        val autoExposureMode = sample.aeMode
        // EV100 = log2(N² / t × 100 / ISO) plus the compensation offset; e.g. f/2.0, 1/30 s, ISO
        // 800, no compensation gives log2(4 × 30 × 100 / 800) = log2(15) ≈ 3.9, above the default
        // 3.0, so not dark.
        val computedEv100 = if (autoExposureMode != null && autoExposureMode != 0 &&
          sampledExposureTimeNs != null && sampledExposureTimeNs > 0 &&
          sampledIso != null &&
          sampledIso > 0 &&
          sampledShutterApex != null &&
          sampledShutterApex.isFinite() &&
          sampledShutterApex > 0f &&
          step != null &&
          step.isFinite()
        ) {
          ((ln(sampledShutterApex.toDouble() * sampledShutterApex / (sampledExposureTimeNs / 1e9) * 100 / sampledIso.toDouble()) / ln(2.0)) + step).takeIf { it.isFinite() }
        } else null
        val isAeDark = sample.ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
        // An AE state asking for flash counts as dark regardless of EV; when EV cannot be computed
        // dark is null, which never starts or continues a dark period.
        val dark = if (isAeDark) true else computedEv100?.let { it <= config.maxEv100 }
        val hasFlash = camera?.cameraInfo?.hasFlashUnit() == true
        val activeSince = state.activeSinceMs
        val eligible = if (activeSince != null) {
          // A gap in samples restarts the dark period
          val last = state.lastSampleMs
          // A timestamp earlier than the previous one is treated like a gap of more than 600 ms.
          if (last != null && (sample.now < last || sample.now - last > 600)) state.darkSinceMs = null
          state.lastSampleMs = sample.now
          // With defaults, activation at 0 ms and darkness from 600 ms (past the 500 ms warm-up)
          // sets darkSince = 600 and makes the sample at 1600 ms or later eligible.
          if (config.enabled && hasFlash && !state.manual && !state.attempted && dark == true &&
            sample.now - activeSince >= config.warmupMs
          ) {
            val darkSince = state.darkSinceMs ?: sample.now.also { state.darkSinceMs = it }
            if (sample.now - darkSince >= config.darkDurationMs) {
              // Setting attempted makes this a single request: no further automatic request
              // happens while it stays true.
              state.attempted = true
              true
            } else false
          } else {
            state.darkSinceMs = null
            false
          }
        } else false
        // Logs every eligible sample and otherwise at most once per 2 s.
        if (eligible || sample.now - lastExposureLogMs >= 2000) {
          lastExposureLogMs = sample.now
          val source = when {
            isAeDark -> "ae"
            computedEv100 != null -> "exposure"
            else -> "unknown"
          }
          logger().info(
            "lighting enabled=${config.enabled} ae=${sample.ae} mode=${sample.aeMode} " +
              "source=$source exposureNs=${sample.exposureTimeNs} iso=${sample.iso} " +
              "aperture=${sample.aperture} compensationEv=$step ev100=$computedEv100 " +
              "maxEv100=${config.maxEv100} dark=$dark warmupMs=${config.warmupMs} " +
              "darkDurationMs=${config.darkDurationMs} active=${state.activeSinceMs != null} " +
              "darkMs=${state.darkSinceMs?.let { sample.now - it }} manual=${state.manual} " +
              "attempted=${state.attempted} request=$eligible actualTorch=$torchOn"
          )
        }
        if (eligible) setTorch(enable = true, retry = false)
      }
    }
    exposureJob = job
    // If the job ends before the callback exists, the deferred fails instead of leaving the await
    // below suspended forever.
    job.invokeOnCompletion { cause ->
      if (!callbackReady.isCompleted) {
        callbackReady.completeExceptionally(cause ?: CancellationException("Exposure session closed"))
      }
    }
    // A failed await, including cancellation of the caller, cancels the collecting job and
    // rethrows, so no orphaned collector stays running.
    try {
      val interop = Camera2Interop.Extender(builder)
      interop.setSessionCaptureCallback(callbackReady.await())
    } catch (error: Exception) {
      job.cancel()
      throw error
    }
  }

  /**
   * Does nothing without a camera or flash unit; each call takes a new torchGeneration, and that
   * number, the target and the future go to the listener.
   */
  fun setTorch(enable: Boolean, retry: Boolean) {
    val target = camera ?: return
    if (!target.cameraInfo.hasFlashUnit()) return
    val callbackGeneration = ++torchGeneration
    torchRequested = enable
    runCatching {
      val result = target.cameraControl.enableTorch(enable)
      result.addListener(
        CaptureTorchTask(this, target, callbackGeneration, enable, result, retry),
        executor
      )
    }.onFailure {
      // On a synchronous failure, a retry is only requested when the caller asked for one and
      // guidance is still active and enabled, and listeners get the last known torch state.
      torchRequested = null
      logger().warn("torch unavailable: ${it.javaClass.simpleName}")
      if (retry && active && enabledProvider()) onTorchRetry()
      onTorchChanged(torchOn)
    }
  }

  override fun onSensorChanged(event: SensorEvent) {
    // Events from a sensor other than the one registered last, such as late ones after a switch,
    // are ignored.
    if (!active || !tiltTracker.config.enabled || !enabledProvider() || event.sensor != sensor) return
    val nowMs = SystemClock.elapsedRealtime()
    val (x, y, z) = event.values
    val magnitude = sqrt((x * x + y * y + z * z).toDouble())
    // Sample age assumes event.timestamp uses the elapsedRealtimeNanos clock; ages outside 0..500
    // ms are rejected.
    val ageMs = (SystemClock.elapsedRealtimeNanos() - event.timestamp) / 1_000_000
    val gravity = event.sensor.type == Sensor.TYPE_GRAVITY
    val invalidReason = when {
      ageMs !in 0L..500L -> "stale sample"
      // Standard gravity is about 9.81 m/s², so magnitudes outside 7.0..12.5 indicate the device
      // is accelerating rather than at rest.
      magnitude !in 7.0..12.5 -> "invalid gravity magnitude"
      gravity && event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE -> "unreliable gravity accuracy"
      else -> "accepted"
    }
    sampleStats.name = invalidReason
    if (invalidReason == "accepted") {
      sampleStats.lastSeenTime = null
      lastGoodSampleMs = event.timestamp / 1_000_000
    } else {
      // Only the first rejected sample of a run stamps the time, so 1500 ms of continuous rejects
      // triggers the fallback check at the end of this method.
      if (sampleStats.lastSeenTime == null) sampleStats.lastSeenTime = nowMs
      tiltTracker.reset()
    }
    val shown = invalidReason == "accepted" && run {
      val timeMs = event.timestamp / 1_000_000
      when {
        !tiltTracker.config.enabled -> { tiltTracker.reset(); false }
        magnitude !in 7.0..12.5 -> { tiltTracker.reset(); false }
        else -> {
          val last = tiltTracker.lastSampleMs
          // A gap over 500 ms or a timestamp going backwards restarts the tilt state machine
          // before this sample is used.
          if (last != null && (timeMs < last || timeMs - last > 500)) tiltTracker.reset()
          tiltTracker.lastSampleMs = timeMs
          // Angle between the device z axis and gravity: 0° flat face up or down; e.g. z = 8.5
          // with magnitude 9.81 gives acos(0.866) ≈ 30°.
          var angle = Math.toDegrees(acos(RangeUtil.clamp(abs(z.toDouble()) / magnitude, 0.0, 1.0)))
          tiltTracker.angleDeg?.let { angle = Smoothing.smooth(angle, it, 0.25, it) }
          tiltTracker.angleDeg = angle
          val config = tiltTracker.config
          // Hysteresis: with defaults, the angle must stay above 20° for 500 ms to turn the hint
          // on, then below 15° for 300 ms to turn it off; any sample not past the limit clears
          // tiltStartMs and restarts the wait.
          val crossed = if (tiltTracker.tilted) angle < config.exitDegrees else angle > config.enterDegrees
          if (crossed) {
            val start = tiltTracker.tiltStartMs ?: timeMs.also { tiltTracker.tiltStartMs = it }
            val needed = if (tiltTracker.tilted) config.exitDurationMs else config.enterDurationMs
            if (timeMs - start >= needed) {
              tiltTracker.tilted = !tiltTracker.tilted
              tiltTracker.tiltStartMs = null
            }
          } else tiltTracker.tiltStartMs = null
          tiltTracker.tilted
        }
      }
    }
    setTilted(shown)
    if (nowMs - lastLogMs >= 2000) {
      lastLogMs = nowMs
      logger().info(
        "sensor type=${event.sensor.type} accuracy=${event.accuracy} ageMs=$ageMs usable=${invalidReason == "accepted"} vector=[$x,$y,$z] angle=${tiltTracker.angleDeg} tilted=${tiltTracker.tilted} reason=${sampleStats.name}"
      )
    }
    if (sampleStats.lastSeenTime?.let { nowMs - it >= 1500 } == true) {
      switchToFallbackSensor("unreliable or invalid samples")
    }
  }

  /** Hides the tilt hint and the focus mark. */
  fun clearOverlays() {
    setTilted(false)
    focusOverlay.reset()
  }

  /**
   * Animations change only when visibility flips, but onActiveChanged is called on every call,
   * including repeats with the same value.
   */
  private fun setTilted(nextTilted: Boolean) {
    if (tiltOverlay.visible != nextTilted) {
      tiltOverlay.visible = nextTilted
      // Running fade and pulse animations are cancelled first so a quick on/off/on cannot leave
      // two animators fighting over the overlay.
      tiltOverlay.animate().cancel()
      tiltOverlay.animator?.cancel()
      tiltOverlay.animator = null
      if (nextTilted) {
        tiltOverlay.progress = 0f
        // Repeats 0→1 every 1800 ms without end until the hint is hidden or shown again.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
          duration = 1800
          interpolator = LinearInterpolator()
          repeatCount = ValueAnimator.INFINITE
          repeatMode = ValueAnimator.RESTART
          addUpdateListener(TiltAnimationListener(tiltOverlay, 2))
        }
        animator.start()
        tiltOverlay.animator = animator
      }
      tiltOverlay.animate()
        .alpha(if (nextTilted) 1f else 0f)
        .setDuration(200)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()
      tiltOverlay.invalidate()
    }
    onActiveChanged(nextTilted)
  }

  /**
   * Accuracy is instead checked per event in onSensorChanged.
   */
  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

  /**
   * Fields are nullable because a capture result may lack any of these keys.
   */
  private data class ExposureSample(
    val now: Long,
    val ae: Int?,
    val aeMode: Int?,
    val exposureTimeNs: Long?,
    val iso: Int?,
    val aperture: Float?,
    val compensation: Int?
  )
  companion object {
    // The tag applies to the next log call only, so it is set each time
    @JvmStatic fun logger() = Logger2.instance.apply { setTag("WorkbookGuidance") }
  }

}
