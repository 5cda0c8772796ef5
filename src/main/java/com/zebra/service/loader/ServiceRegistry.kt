/*
 * Maps an interface class and a string key to a description of an implementation, and builds
 * objects from those descriptions on request. Descriptions reach the map through register, which
 * is called by the init block and by loadConfig; loadConfig reads per-interface resource files.
 * getService first calls loadConfig, then looks up the description and builds the object through
 * LoadResultNewObj. For singletons it uses SingleResultNewObj, and the result is kept in
 * instanceCache. Both maps are process-wide concurrent maps that nothing here ever empties. A Ref
 * cell handed to the builders reports back whether an object was newly made, and that flag only
 * feeds the log.
 */
package com.zebra.service.loader

import com.vallenix.android.flutter.ZebraFlutterNativeRouterHandler_Creator
import com.vallenix.zebra.live.conan.sale.intro.replay.ProductIntroReplayPageNativeRouterHandler_Creator
import com.vallenix.zebra.live.conan.sale.router.LiveCommerceNativeRouterHandler_Creator
import newquiz.QuestionFragmentProvider
import unnamed.AiOralMissionListFactory
import unnamed.AiOralPreviewFactory
import unnamed.AiOralReplayFactory
import unnamed.BaseSubjectPreloadFactory
import unnamed.BaseSubjectUserLogoutFactory
import unnamed.BizAccountUserLoginOTPFactory
import unnamed.BizHomePreLoadFactory
import unnamed.BizHomeSupportPreLoadFactory
import unnamed.BizMathPreLoadFactory
import unnamed.BizQualityPreLoadFactory
import unnamed.CardMissionFactory
import unnamed.ChnEssayCameraFactory
import unnamed.ChnEngQuestionFragmentProviderFactory
import unnamed.ClearLastUser
import unnamed.CommodityDetailFactory
import unnamed.CommodityListFactory
import unnamed.ComponentFactoryCallable
import unnamed.CouponListFactory
import unnamed.DefaultResultFactory
import unnamed.DeleteUnitExamFactory
import unnamed.EncyclopediaCourseFactory
import unnamed.EncyclopediaCoverFactory
import unnamed.ExpandFMRefreshUserFactory
import unnamed.FMUserLoginFactory
import unnamed.FMUserLogoutFactory
import unnamed.FeaturedCourseDetailListFactory
import unnamed.FmPreLoadFactory
import unnamed.FridayMissionFactory
import unnamed.H5Factory
import unnamed.HandlerFactory
import unnamed.HdExpandFactory
import unnamed.HomeMissionFactory
import unnamed.HomeSupportUserLogoutFactory
import unnamed.HomeTabFactory
import unnamed.InnerChangeUserFactory
import unnamed.InvitingFriendFactory
import unnamed.LabelProxyLoader
import unnamed.LaunchClearLastUserFactory
import unnamed.LaunchRefreshUserFactory
import unnamed.LaunchUserLoginFactory
import unnamed.LessonDetailFactory
import unnamed.LiteExamPreviewFactory
import unnamed.LiveCardFactory
import unnamed.LiveClassRefreshUserFactory
import unnamed.Logger2
import unnamed.MapCallback
import unnamed.MathQuestionFactory
import unnamed.MiniProgramFactory
import unnamed.MomentUserLoginFactory
import unnamed.MqttMessageHandler
import unnamed.NativeRouteHandler
import unnamed.NewMusicPlayerFactory
import unnamed.ObjectFactory
import unnamed.ObjectFactoryCallable
import unnamed.PediaCardListFactory
import unnamed.PediaCourseIntroduceFactory
import unnamed.PediaSaleCoursePackFactory
import unnamed.PediaSaleWebappFactory
import unnamed.PenRefreshUserFactory
import unnamed.PenUserLoginFactory
import unnamed.PenUserLogoutFactory
import unnamed.PicBookClearLastUserFactory
import unnamed.PicBookRefreshUserFactory
import unnamed.PicBookUserLogoutFactory
import unnamed.PlaygroundFactory
import unnamed.PlaygroundListFactory
import unnamed.PreviewOrLiveFactory
import unnamed.QuestionFragmentProviderFactory
import unnamed.RefreshUser
import unnamed.RemarkFactory
import unnamed.ReviewCardFactory
import unnamed.SelectionProvider
import unnamed.ServiceFactory
import unnamed.ShowMedalFactory
import unnamed.SpeedCalculationFactory
import unnamed.SystemLessonManageListFactory
import unnamed.ThirdPartRouterFactory
import unnamed.TopicConversationHandlerFactory
import unnamed.TutorLivePreviewFactory
import unnamed.UnitExamFactory
import unnamed.UnitExamPreviewFactory
import unnamed.UnitReviewFactory
import unnamed.UnreadRemarkListFactory
import unnamed.UserLogin
import unnamed.UserLogout
import unnamed.WebAppFactory
import unnamed.WebCommonFactory
import unnamed.WeeklyReportListFactory
import unnamed.WorkbookCorrectionFactory
import unnamed.ZServiceBean
import unnamed.ZebraMomentPlayFromTeacherFactory
import unnamed.ZebraMomentWeChatShareFactory
import unnamed.AiOralMissionListFactory as _unusedGuard
import java.util.ServiceConfigurationError
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * The first touch of this object runs its property initializers and the init block in order. So
 * every registration made in init is in place before any caller's getService or register call
 * proceeds, including calls from other threads, which wait for that initialization.
 */
object ServiceRegistry {
    /**
     * serviceConfig:key to ZServiceBean
     */
    private val services: ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, ZServiceBean>> = ConcurrentHashMap()

    /**
     * Assigns the tag on the object returned by Logger2.ins each time, before handing it back.
     * Every message from this registry therefore goes out with that tag, whatever the object held
     * before the call.
     */
    private fun getLogger() : Logger2.LogChannel {
        return Logger2.ins.apply { tag ="ZSPI" }
    }

    /**
     * @param service - 接口类
     * @param loader - 接口类的加载者
     */
    fun loadConfig(service : Class<*>, loader : ClassLoader?) {
        // Only the presence of the interface is checked, not whether any file was ever read. The
        // first register call for an interface creates its inner map. So any interface registered
        // in init, or registered by hand before its first getService, never has its resource files
        // read. An interface for which no file yields an entry stays absent, and each later call
        // searches the resources again.
        if (services.containsKey(service)) {
            return
        }
        // The log shows the loader as passed in, so a null here means the system-resource branch
        // below is taken.
        getLogger().log("loadConfig. service:${service};loader:$loader")
        // This is the lookup path used by java.util.ServiceLoader: for an interface pkg.Foo the
        // name is META-INF/services/pkg.Foo. Each line here must hold three fields, though. A
        // standard file with one class name per line fails the format check below on its first
        // entry, and nothing from that file is registered.
        val resourceName = "META-INF/services/${service.name}"
        try {
            // A null loader, as happens for interfaces loaded by the bootstrap loader, falls back
            // to the system class loader's resources. Otherwise the interface's own loader decides
            // which files are found, and with ordinary parent delegation that includes files its
            // parents report.
            val enumeration = if (loader == null) ClassLoader.getSystemResources(resourceName) else loader.getResources(resourceName)
            // Files are handled in the order the loader lists them. register replaces an existing
            // key, so a key that appears in several files keeps the class name and singleton flag
            // from the last file read.
            val configs = enumeration?.toList() ?: emptyList()
            // Logs every URL found, before any of them is opened, so an empty list in the log
            // means no file matched the resource name.
            getLogger().log("configs : ${configs.joinToString(" , ") { "$it" }}")
            // lc restarts at 1 for each file. It counts entries, not physical lines, so the
            // position in an error message refers to the n-th non-blank, non-comment line of that
            // file.
            configs.forEach { fileURL ->
                var lc = 1
                // The catch sits per file, so a malformed or unreadable file ends only its own
                // processing and the remaining files are still loaded. Entries registered from
                // that file before the failure are kept.
                try {
                    // reader() decodes the stream as UTF-8. forEachLine closes the reader when the
                    // loop ends, and also when an exception leaves the lambda, so the format error
                    // thrown below does not leave the file open.
                    fileURL.openStream().reader().forEachLine { line ->
                        val entry = line.substringBefore('#').trim()
                        // Anything after the first '#' is dropped and the rest is trimmed. A line
                        // left empty, whether blank or comment-only, returns here, before lc is
                        // incremented.
                        if (entry.isEmpty()) {
                            return@forEachLine
                        }
                        // Fields are split on the two-character separator and are not trimmed one
                        // by one, so spaces next to ';;' stay inside the class name or key.
                        // Example: 'pkg.FooImpl;;fooKey;;true # note' becomes the entry
                        // 'pkg.FooImpl;;fooKey;;true' and then the fields pkg.FooImpl, fooKey and
                        // true.
                        val fields = entry.split(";;")
                        // Fields past the third are ignored. A line with fewer than three fields,
                        // such as 'pkg.FooImpl;;fooKey', takes the error branch.
                        if (fields.size >= 3) {
                            // toBooleanStrict accepts only exactly 'true' or 'false'; 'TRUE' or
                            // 'yes', for instance, throw IllegalArgumentException, and the
                            // per-file catch treats that like a format error. File entries are
                            // registered without a creator, so their objects are always built by
                            // reflection on the class name, which needs a public no-argument
                            // constructor.
                            register(
                                service,
                                fields[0],
                                fields[1],
                                fields[2].toBooleanStrict(),
                                null
                            )
                        } else {
                            // The message carries the trimmed entry. The error built from it adds
                            // the interface name, the file URL and the entry count, and the catch
                            // below then logs that error text.
                            val message = "格式错误: $entry"
                            // Thrown to stop this file only: the catch just below ends the loop
                            // there and logs it. Lines of the same file before this one
                            // stay registered, and lines after it are never read.
                            throw ServiceConfigurationError(service.name + ":" + "${fileURL}:${lc}:${message}")
                        }
                        // Reached only after register has returned, so when something fails, lc
                        // names the entry being parsed. Example: a file with a comment line, a
                        // blank line, a good entry and then 'bad' reports entry 2 for 'bad'.
                        lc += 1
                    }
                } catch (t : Throwable) {
                    // a broken config file is skipped
                    getLogger().log("loadConfig failed. service:${service}; file:${fileURL}; entry:${lc}; error:${t}")
                }
            }
        } catch (t : Throwable) {
            // config loading errors are ignored
        }
    }

    /**
     * Public, so code outside this object can add entries, with or without a creator, at any time.
     * Adding an entry for an interface also stops loadConfig from reading that interface's files
     * later. An entry added after a singleton of the same class name was already built does not
     * replace the cached object.
     */
    fun register(service: Class<*>, clsName : String,  key : String, singleton : Boolean, creator : Callable<*>?) {
        getLogger().log("register. service:$service; clsName:$clsName; key:$key; singleton:$singleton; ")
        // Kotlin's getOrPut on a ConcurrentMap inserts through putIfAbsent. So concurrent first
        // registrations for one interface end up sharing a single inner map, even if the lambda
        // runs more than once. Creating this map is what makes loadConfig skip the interface from
        // then on.
        val registered = services.getOrPut(service) { ConcurrentHashMap<String, ZServiceBean>() }
        // A repeated key replaces the earlier description without any message beyond the log line
        // above. An object already in instanceCache for the old class name stays there, because
        // that cache is keyed by class name, not by key.
        registered[key] = ZServiceBean(clsName, key, singleton, creator)
    }

    /**
     * Keyed by class name only, not by interface or key, and entries are never removed. Two
     * singleton entries naming the same class, like 'remark' and 'showRemark' in init, share one
     * object, built by the creator of whichever key is requested first. Example: getService for
     * 'remark' builds through RemarkFactory and stores the result. A later getService for
     * 'showRemark' finds that object and logs fromCache true. The same sharing would happen across
     * interfaces.
     */
    private val instanceCache = ConcurrentHashMap<String, Any>()

    /**
     * The object registered for service under key, or null when there is none. A singleton entry
     * is built once, by its creator or else from its class name, and kept in instanceCache; any
     * other entry is built on every call. A class that cannot be built throws.
     */
    @JvmStatic
    fun <T> getService(service: Class<T>, key: String): T? {
        // Runs on every lookup; after the first call for an interface that has entries, it returns
        // at its containsKey check without touching any resource.
        loadConfig(service, service.classLoader)
        // An unknown interface and an unknown key both give null here, and no object is built in
        // either case.
        val bean = services[service]?.get(key) ?: return null
        // Each call gets its own cell, so concurrent lookups cannot see each other's flag. It
        // starts true, and only a builder that actually runs sets it to false, so it stays true
        // exactly when a singleton came straight out of instanceCache.
        val fromCache = Ref.ObjectRef<Boolean>()
        fromCache.element = true
        // The singleton flag comes from the third field of a file entry or from the fourth
        // argument of register.
        val instance = if (bean.singleton) {
            // getOrPut calls SingleResultNewObj only when the class name is missing and stores its
            // result for all later calls. The !! suits the ConcurrentHashMap rule that values
            // cannot be null. The builder returns either the creator's non-null result or a
            // reflectively created instance. Exceptions from the creator or from reflection pass
            // straight out, and nothing is cached, so the next call tries again.
            instanceCache.getOrPut(bean.clsName) { SingleResultNewObj(fromCache, bean).invoke()!! }
        } else {
            // Non-singletons are built anew on every call and never cached, so the log always
            // shows fromCache false for them.
            LoadResultNewObj(fromCache, bean).invoke()
        }
        // Logged after building, so the flag reflects this call only.
        getLogger().log("getService. service:$service; key:$key; fromCache:${fromCache.element}")
        // Class.cast throws ClassCastException when the built object does not implement the
        // requested interface. This is the first point where such a mismatch surfaces, since
        // neither register nor loadConfig checks it. For a singleton, the object has already been
        // stored in instanceCache, so the same failure repeats on each call.
        return service.cast(instance)
    }

    /**
     * Runs once, when the object is first accessed. Kotlin runs property initializers and init
     * blocks in textual order, so services must stay declared above this block; if it were moved
     * below, register would find it null. These calls pass creators, and their entries fall back
     * to reflection only when a creator returns null. Some keys are registered twice, for example
     * the four '/FM/' user keys of ClearLastUser, RefreshUser, UserLogin and UserLogout. The later
     * call wins each time, so the second set of descriptions is the one kept.
     */
    init {
        ///playgroundList
        register(NativeRouteHandler::class.java,
            "torroria.playground.router.server.PlaygroundListNativeRouterHandler",
            "playgroundList", true, PlaygroundListFactory()
        )
        ///playground
        register(NativeRouteHandler::class.java,
            "torroria.playground.router.server.PlaygroundNativeRouterHandler",
            "playground", true, PlaygroundFactory(2)
        )
        ///tutorLivePreview
        register(NativeRouteHandler::class.java,
            "torroria.playground.router.server.TutorLivePreviewNativeRouterHandler",
            "tutorLivePreview", true, TutorLivePreviewFactory(0)
        )
        ///BaseSubjectPreloadRawResProvider
        register(SelectionProvider::class.java,
            "com.vallenix.android.zebraenglish.BaseSubjectPreloadRawResProvider",
            "/baseSubject/BaseSubjectPreloadRawResProvider", false,
            BaseSubjectPreloadFactory(0)
        )
        ///encyclopediaCardList
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.bizencyclopedia.router.PediaCardListNativeRouterHandler",
            "encyclopediaCardList", true,
            PediaCardListFactory(1)
        )
        ///ChnQuestionFragmentProvider
        register(QuestionFragmentProvider::class.java,
            "newquiz.ChnQuestionFragmentProvider",
            "/chnQuestion/ChnQuestionFragmentProvider", false, QuestionFragmentProviderFactory())
        ///IClearLastUser
        register(
            ClearLastUser::class.java,
            "com.zebra.android.user.LaunchClearLastUser",
            "/Launch/IClearLastUser", true,
            LaunchClearLastUserFactory(2)
        )
        ///IRefreshUser
        register(
            RefreshUser::class.java,
            "com.zebra.android.user.LaunchRefreshUser",
            "/Launch/IRefreshUser", true,
            LaunchRefreshUserFactory(3)
        )
        ///IUserLogin
        register(
            UserLogin::class.java,
            "com.zebra.android.user.LaunchUserLogin",
            "/Launch/IUserLogin", true,
            LaunchUserLoginFactory(1)
        )
        ///IUserLogout
        register(
            UserLogout::class.java,
            "com.zebra.android.user.LaunchUserLogout",
            "/Launch/IUserLogout", true,
            BaseSubjectPreloadFactory(2)
        )
        ///DeleteEpisode
        register(
            MqttMessageHandler::class.java,
            "com.vallenix.android.zebraenglish.mqtt.DeleteEpisodeMqttMessageProcessor",
            "/mqtt/bizType/2/action/201", true,
            ObjectFactory(0)
        )
        ///commodityDetail
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.webapp.CommodityDetailNativeRouterHandler",
            "commodityDetail", true,
            CommodityDetailFactory(0)
        )
        ///commodityList
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.webapp.CommodityListNativeRouterHandler",
            "commodityList", true,
            CommodityListFactory(1)
        )
        ///couponList
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.webapp.CouponListNativeRouterHandler",
            "couponList", true,
            CouponListFactory(0)
        )
        ///invitingFriend
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.webapp.InvitingFriendNativeRouterHandler",
            "invitingFriend", true,
            InvitingFriendFactory()
        )
        ///systemLessonManageList
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.webapp.SystemLessonManageListNativeRouterHandler",
            "systemLessonManageList", true,
            SystemLessonManageListFactory(2)
        )
        ///webApp
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.webapp.WebAppNativeRouterHandler",
            "webApp", true,
            WebAppFactory(2)
        )
        ///h5
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.web.H5NativeRouterHandler",
            "h5", true,
            H5Factory(0)
        )
        ///openWebView
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.web.OpenWebViewNativeRouterHandler",
            "openWebView", true,
            CouponListFactory(2)
        )
        ///webCommon
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.web.WebCommonNativeRouterHandler",
            "webCommon", true,
            WebCommonFactory()
        )
        ///chineseEssay
        register(
            NativeRouteHandler::class.java,
            "zchnchapter.router.server.ChineseEssayNativeRouterHandler",
            "chineseWriting", true,
            WebAppFactory(0)
        )
        ///chineseEssayCamera
        register(
            NativeRouteHandler::class.java,
            "zchnchapter.router.server.ChnEssayCameraNativeRouterHandler",
            "chineseEssayCamera", true,
            ChnEssayCameraFactory(0)
        )
        ///BizHomeSupportPreLoadRawResProvider
        register(
            SelectionProvider::class.java,
            "com.vallenix.android.zebraenglish.home.support.BizHomeSupportPreLoadRawResProvider",
            "/bizHomeSupport/BizHomeSupportPreLoadRawResProvider", false,
            BizHomeSupportPreLoadFactory(0)
        )
        ///BizHomePreLoadRawResProvider
        register(
            SelectionProvider::class.java,
            "com.vallenix.android.zebraenglish.home.BizHomePreLoadRawResProvider",
            "/bizHome/BizHomePreLoadRawResProvider", false,
            BizHomePreLoadFactory(0)
        )
        ///IClearLastUser
        register(ClearLastUser::class.java,
            "com.zebra.android.user.HomeSupportClearLastUser",
            "/HomeSupport/IClearLastUser", true, ComponentFactoryCallable(1))
        ///IUserLogout
        register(
            UserLogout::class.java,
            "com.zebra.android.user.HomeSupportUserLogout",
            "/HomeSupport/IUserLogout", true,
            HomeSupportUserLogoutFactory()
        )
        ///networkDiagnose
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.support.NetworkDiagnoseNativeRouterHandler",
            "networkDiagnose", true,
            ObjectFactory(1)
        )
        ///showMedal
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.support.ShowMedalNativeRouterHandler",
            "showMedal", true,
            ShowMedalFactory(3)
        )
        ///IClearLastUser
        register(
            ClearLastUser::class.java,
            "com.zebra.android.user.BaseSubjectClearLastUser",
            "/BaseSubject/IClearLastUser", true,
            LaunchRefreshUserFactory(0)
        )
        ///IUserLogout
        register(
            UserLogout::class.java,
            "com.zebra.android.user.BaseSubjectUserLogout",
            "/BaseSubject/IUserLogout", true,
            BaseSubjectUserLogoutFactory(0)
        )
        ///BizMathPreLoadRawResProvider
        register(
            SelectionProvider::class.java,
            "zmath.cache.BizMathPreLoadRawResProvider",
            "/bizMath/BizMathPreLoadRawResProvider", false,
            BizMathPreLoadFactory()
        )
        ///pediaCourseIntroduce
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCourseIntroduceNativeRouterHandler",
            "pediaCourseIntroduce", true,
            PediaCourseIntroduceFactory(0)
        )
        ///encyclopediaCourse
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCourseNativeRouterHandler",
            "encyclopediaCourse", true,
            EncyclopediaCourseFactory()
        )
        ///encyclopediaCover
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCoverNativeRouterHandler",
            "encyclopediaCover", true,
            EncyclopediaCoverFactory(0)
        )
        ///encyclopediaDetail
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaDetailNativeRouterHandler",
            "encyclopediaDetail", true,
            SystemLessonManageListFactory(0)
        )
        ///pediaSaleCoursePack
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaSaleCoursePackDetailNativeRouterHandler",
            "pediaSaleCoursePack", true,
            PediaSaleCoursePackFactory(0)
        )
        ///pediaSaleWebapp
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaSaleWebappNativeRouterHandler",
            "pediaSaleWebapp", true,
            PediaSaleWebappFactory(1)
        )
        ///pediaZebraHome
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaZebraHomeNativeRouterHandler",
            "pediaZebraHome", true,
            ObjectFactoryCallable(0)
        )
        ///downloadManage
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.OfflineManagerNativeRouterHandler",
            "downloadManage", true,
            ShowMedalFactory(0)
        )
        ///mathQuestion
        register(
            NativeRouteHandler::class.java,
            "galrinia.math.MathQuestionNativeRouterHandler",
            "mathQuestion", true,
            MathQuestionFactory()
        )
        ///hd-expand
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.HomeHDExpandNativeRouterHandler",
            "hd-expand", true,
            HdExpandFactory()
        )
        ///hd-lessonCenter
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.HomeHDLessonListNativeRouterHandler",
            "hd-lessonCenter", true,
            ObjectFactoryCallable(1)
        )
        ///misc
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.home.MiscNativeRouterHandler",
            "misc", true, CouponListFactory(1))
        ///card-unitExam
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.CardUnitExamNativeRouterHandler",
            "card-unitExam", true,
            ServiceFactory(0)
        )
        ///fridayMission
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.FridayMissionNativeRouterHandler",
            "fridayMission", true,
            FridayMissionFactory()
        )
        ///lessonDetail
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.LessonDetailNativeRouterHandler",
            "lessonDetail", true,
            LessonDetailFactory(1)
        )
        ///liteExam
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.LiteExamNativeRouteHandler",
            "liteExam", true,
            ThirdPartRouterFactory(0)
        )
        ///liteExamPreview
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.LiteExamPreviewNativeRouteHandler",
            "liteExamPreview", true,
            LiteExamPreviewFactory(0)
        )
        ///overseaTVShow
        register(NativeRouteHandler::class.java,
            "zcc.router.server.OverseaTvShowNativeRouterHandler",
            "overseaTVShow", true, ObjectFactoryCallable(3))
        ///toPreviewOrLive
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.PreviewOrLiveNativeRouterHandler",
            "toPreviewOrLive", true,
            PreviewOrLiveFactory(1)
        )
        ///unitExam
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.UnitExamNativeRouteHandler",
            "unitExam", true,
            UnitExamFactory(1)
        )
        ///unitExamPreview
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.UnitExamPreviewNativeRouteHandler",
            "unitExamPreview", true,
            UnitExamPreviewFactory()
        )
        ///unitReview
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.UnitReviewNativeRouterHandler",
            "unitReview", true,
            UnitReviewFactory(1)
        )
        ///weeklyReportList
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.WeeklyReportListNativeRouteHandler",
            "weeklyReportList", true,
            WeeklyReportListFactory(2)
        )
        ///myRemark
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.remark.MyRemarkNativeRouterHandler",
            "myRemark", true,
            PreviewOrLiveFactory(0)
        )
        ///remark
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.remark.RemarkNativeRouterHandler",
            "remark", true,
            RemarkFactory()
        )
        ///showRemark
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.remark.RemarkNativeRouterHandler",
            "showRemark", true,
            RemarkFactory()
        )
        ///unreadRemarkList
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.remark.UnreadRemarkListNativeRouterHandler",
            "unreadRemarkList", true,
            UnreadRemarkListFactory(1)
        )
        ///unreadRemark
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.remark.UnreadRemarkNativeRouterHandler",
            "unreadRemark", true,
            LiteExamPreviewFactory(1)
        )
        ///oneToN
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.skyroom.OneToNNativeRouterHandler",
            "oneToN", true,
            ServiceFactory(1)
        )
        ///skyroom
        register(
            NativeRouteHandler::class.java,
            "zcc.router.server.skyroom.SkyRoomNativeRouterHandler",
            "skyroom", true,
            BaseSubjectUserLogoutFactory(5)
        )
        ///followReading
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.tab.mine.route.FollowReadingNativeRouterHandler",
            "followReading", true,
            LaunchRefreshUserFactory(2)
        )
        ///workbook-correction
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.tab.mine.route.WorkbookCorrectionNativeRouterHandler",
            "workbook-correction", true,
            WorkbookCorrectionFactory(2)
        )
        ///card-mission
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.CardMissionNativeRouterHandler",
            "card-mission", true,
            CardMissionFactory()
        )
        ///card-recommend
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.CardRecommendNativeRouterHandler",
            "card-recommend", true,
            UnitReviewFactory(0)
        )
        ///homeMission
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.HomeMissionNativeRouterHandler",
            "homeMission", true,
            HomeMissionFactory()
        )
        ///homeTab
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.HomeTabNativeRouterHandler",
            "homeTab", true,
            HomeTabFactory(0)
        )
        ///live
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.LiveCardNativeRouterHandler",
            "live", true,
            LiveCardFactory(1)
        )
        ///mission
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.MissionNativeRouterHandler",
            "mission", true,
            WeeklyReportListFactory(1)
        )
        ///recitepoetrylist
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.RecitePoetryListNativeRouterHandler",
            "recitepoetrylist", true,
            BaseSubjectUserLogoutFactory(4)
        )
        ///review
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.ReviewCardNativeRouterHandler",
            "review", true,
            ReviewCardFactory()
        )
        ///wordLibrary
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.WordLibraryNativeRouterHandler",
            "wordLibrary", true,
            TutorLivePreviewFactory(1)
        )
        ///settings
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.home.support.SettingsNativeRouterHandler",
            "settings", true,
            ShowMedalFactory(2)
        )
        ///BizQualityPreLoadRawResProvider
        register(
            SelectionProvider::class.java,
            "zquality.resource.BizQualityPreLoadRawResProvider",
            "/bizQuality/BizQualityPreLoadRawResProvider", false,
            BizQualityPreLoadFactory(0)
        )
        ///zebraMomentPlayFromTeacher
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.momentplay.router.ZebraMomentPlayFromTeacherNativeRouterHandler",
            "zebraMomentPlayFromTeacher", true,
            ZebraMomentPlayFromTeacherFactory(1)
        )
        ///zebraMomentPlay
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.momentplay.router.ZebraMomentPlayNativeRouterHandler",
            "zebraMomentPlay", true,
            HomeTabFactory(1)
        )
        ///zebraVideo
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.momentplay.router.ZebraVideoNativeRouterHandler",
            "zebraVideo", true,
            CommodityDetailFactory(2)
        )
        ///changePhone
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.account.manage.change.phone.ChangePhoneNativeRouterHandler",
            "changePhone", true,
            WorkbookCorrectionFactory(1)
        )
        ///IUserLoginOTP
        register(MapCallback::class.java,
            "com.zebra.android.user.BizAccountUserLoginOTP",
            "/BizAccount/IUserLoginOTP", true, BizAccountUserLoginOTPFactory())
        ///editProfile
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.account.EditProfileNativeRouterHandler",
            "editProfile", true, ComponentFactoryCallable(0)
        )
        ///innerChangeUser
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.account.InnerChangeUserNativeRouterHandler",
            "innerChangeUser", true,
            InnerChangeUserFactory(1)
        )
        ///login
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.account.LoginNativeRouterHandler",
            "login", true,
            HandlerFactory(0)
        )
        ///manageKids
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.account.ManageKidsNativeRouterHandler",
            "manageKids", true,
            BizQualityPreLoadFactory(1)
        )
        ///ChnEngQuestionFragmentProvider
        register(
            QuestionFragmentProvider::class.java,
            "newquiz.ChnEngQuestionFragmentProvider",
            "/chneng/ChnEngQuestionFragmentProvider", false,
            ChnEngQuestionFragmentProviderFactory()
        )
        ///testChatbot
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.aitalk.router.TestChatBotNativeRouterHandler",
            "testChatbot", true,
            HandlerFactory(1)
        )
        ///ChnEngQuestionLabelProxyLoader
        register(
            LabelProxyLoader::class.java,
            "newquiz.view.label.ChnEngQuestionLabelProxyLoader",
            "/chneng/ChnEngQuestionLabelProxyLoader", false,
            ZebraMomentPlayFromTeacherFactory(0)
        )
        ///IClearLastUser
        register(
            ClearLastUser::class.java,
            "com.zebra.android.user.PicBookClearLastUser",
            "/PicBook/IClearLastUser", true,
            PicBookClearLastUserFactory()
        )
        ///IRefreshUser
        register(
            RefreshUser::class.java,
            "com.zebra.android.user.PicBookRefreshUser",
            "/PicBook/IRefreshUser", true,
            PicBookRefreshUserFactory(0)
        )
        ///IUserLogin
        register(
            UserLogin::class.java,
            "com.zebra.android.user.PicBookUserLogin",
            "/PicBook/IUserLogin", true,
            PlaygroundFactory(1)
        )
        ///IUserLogout
        register(
            UserLogout::class.java,
            "com.zebra.android.user.PicBookUserLogout",
            "/PicBook/IUserLogout", true,
            PicBookUserLogoutFactory()
        )
        ///picbook
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.router.PicBookNativeRouterHandler",
            "picbook", true, ShowMedalFactory(1)
        )
        ///picbookShelf
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.router.PicBookShelfNativeRouterHandler",
            "picbookShelf", true, UnitExamFactory(0)
        )
        ///MomentPreLoadRawResProvider
        register(
            SelectionProvider::class.java,
            "com.vallenix.android.zebraenglish.moment.MomentPreLoadRawResProvider",
            "/moment/MomentPreLoadRawResProvider", false,
            PediaSaleCoursePackFactory(1)
        )
        ///zebraMomentRecord
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.moment.ZebraMomentRecordNativeRouterHandler",
            "zebraMomentRecord", true,
            ChnEssayCameraFactory(1)
        )
        ///zebraMomentWeChatShare
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.moment.ZebraMomentWeChatShareNativeRouterHandler",
            "zebraMomentWeChatShare", true,
            ZebraMomentWeChatShareFactory(1)
        )
        ///aiOralMissionList
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.ai.oral.mission.router.AiOralMissionListNativeRouterHandler",
            "aiOralMissionList", true,
            AiOralMissionListFactory()
        )
        ///ZebraCalculationPreLoadRawResProvider
        register(SelectionProvider::class.java,
            "com.conan.android.component.calculation.ZebraCalculationPreLoadRawResProvider",
            "/zebraCalculation/ZebraCalculationPreLoadRawResProvider",
            false, DeleteUnitExamFactory(1)
        )
        ///DeleteUnitExam
        register(MqttMessageHandler::class.java,
            "com.vallenix.android.zebraenglish.mqtt.DeleteUnitExamMqttMessageProcessor",
            "/mqtt/bizType/3/action/301", true, DeleteUnitExamFactory(0)
        )
        ///UnitExamKickOut
        register(MqttMessageHandler::class.java,
            "com.vallenix.android.zebraenglish.mqtt.UnitExamKickOutMqttMessageProcessor",
            "/mqtt/bizType/3/action/302", true, PicBookRefreshUserFactory(1)
        )
        ///IRefreshUser
        register(
            RefreshUser::class.java,
            "com.zebra.android.user.MomentRefreshUser",
            "/Moment/IRefreshUser", true,
            ObjectFactoryCallable(2)
        )
        ///IUserLogin
        register(
            UserLogin::class.java,
            "com.zebra.android.user.MomentUserLogin",
            "/Moment/IUserLogin", true,
            MomentUserLoginFactory()
        )
        ///fmCombineHome
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.router.FMCombineHomeNativeRouterHandler",
            "fmCombineHome", true,
            BizHomeSupportPreLoadFactory(1)
        )
        ///FMHomeNativeRouterHandler
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.router.FMHomeNativeRouterHandler",
            "fmHome", true,
            LaunchClearLastUserFactory(1)
        )
        ///newMusicPlayer
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.router.NewMusicPlayerNativeRouterHandler",
            "newMusicPlayer", true,
            NewMusicPlayerFactory()
        )
        ///IClearLastUser
        register(
            ClearLastUser::class.java,
            "com.zebra.android.user.FMClearLastUser",
            "/FM/IClearLastUser", true,
            WeeklyReportListFactory(0)
        )
        ///IRefreshUser
        register(
            RefreshUser::class.java,
            "com.zebra.android.user.FMRefreshUser",
            "/FM/IRefreshUser", true,
            LaunchRefreshUserFactory(1)
        )
        ///IUserLogin
        register(
            UserLogin::class.java,
            "com.zebra.android.user.FMUserLogin",
            "/FM/IUserLogin", true,
            FMUserLoginFactory()
        )
        ///IUserLogout
        register(
            UserLogout::class.java,
            "com.zebra.android.user.FMUserLogout",
            "/FM/IUserLogout", true,
            FMUserLogoutFactory(0)
        )
        ///FmPreLoadRawResProvider
        register(
            SelectionProvider::class.java,
            "com.zebra.biz.fm.FmPreLoadRawResProvider",
            "/fm/FmPreLoadRawResProvider", false,
            FmPreLoadFactory()
        )
        ///speedCalculation
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.speed.calc.SpeedCalculationNativeRouterHandler",
            "speedCalculation", true,
            SpeedCalculationFactory(2)
        )
        ///BizCapsuleToyPreLoadRawResProvider
        register(
            SelectionProvider::class.java,
            "com.vallenix.android.zebraenglish.capsule.BizCapsuleToyPreLoadRawResProvider",
            "/bizCapsuleToy/BizCapsuleToyPreLoadRawResProvider", false,
            DefaultResultFactory()
        )
        ///capsuleToyMachineV3
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.capsule.router.CapsuleToyMachineV3NativeRouterHandler",
            "capsuleToyMachineV3", true,
            BaseSubjectUserLogoutFactory(1)
        )
        ///capsuleToyShelf
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.capsule.router.CapsuleToyShelfNativeRouterHandler",
            "capsuleToyShelf", true,
            PediaSaleWebappFactory(0)
        )
        ///capsuleToyShelfV3
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.zebraenglish.capsule.router.CapsuleToyShelfV3NativeRouterHandler",
            "capsuleToyShelfV3", true,
            WorkbookCorrectionFactory(0)
        )
        ///IClearLastUser
        register(
            ClearLastUser::class.java,
            "com.zebra.android.user.PenClearLastUser",
            "/Pen/IClearLastUser", true,
            CommodityDetailFactory(1)
        )
        ///IRefreshUser
        register(
            RefreshUser::class.java,
            "com.zebra.android.user.PenRefreshUser",
            "/Pen/IRefreshUser", true,
            PenRefreshUserFactory()
        )
        ///IUserLogin
        register(
            UserLogin::class.java,
            "com.zebra.android.user.PenUserLogin",
            "/Pen/IUserLogin", true,
            PenUserLoginFactory()
        )
        ///IUserLogout
        register(
            UserLogout::class.java,
            "com.zebra.android.user.PenUserLogout",
            "/Pen/IUserLogout", true,
            PenUserLogoutFactory()
        )
        ///zebraFingerPenEntrance
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.pen.FingerPenEntranceNativeRouterHandler",
            "zebraFingerPenEntrance", true,
            LiveCardFactory(0)
        )
        ///zebraPicbookMachineEntrance
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.pen.PicbookMachineEntranceNativeRouterHandler",
            "zebraPicbookMachineEntrance", true,
            SpeedCalculationFactory(1)
        )
        ///productIntroReplayPage
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.zebra.live.conan.sale.intro.replay.ProductIntroReplayPageNativeRouterHandler",
            "productIntroReplayPage", true,
            ProductIntroReplayPageNativeRouterHandler_Creator()
        )
        ///zebraReadingPenTypeSelect
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.pen.ReadingPenTypeSelectNativeRouterHandler",
            "zebraReadingPenTypeSelect", true,
            UnreadRemarkListFactory(0)
        )
        ///zebraSaleReadingPenList
        register(
            NativeRouteHandler::class.java,
            "com.zebra.biz.pen.SaleReadingPenListNativeRouterHandler",
            "zebraSaleReadingPenList", true,
            ObjectFactory(2)
        )
        ///aiOralPreview
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.ai.oral.preview.router.AiOralPreviewNativeRouterHandler",
            "aiOralPreview", true,
            AiOralPreviewFactory()
        )
        ///liveCommerce
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.zebra.live.conan.sale.router.LiveCommerceNativeRouterHandler",
            "liveCommerce", true,
            LiveCommerceNativeRouterHandler_Creator()
        )
        ///thirdPartScheme
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.router.ThirdPartSchemeNativeRouterHandler",
            "thirdPartScheme", true,
            ThirdPartRouterFactory(1)
        )
        ///livecast
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.tvclass.LiveCastNativeRouteHandler",
            "livecast", true, LaunchRefreshUserFactory(4)
        )
        ///newLivecast
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.tvclass.NewLivecastNativeRouterHandler",
            "newLivecast", true, CommodityListFactory(2)
        )
        ///UploadLogMqttMessageProcessor
        register(MqttMessageHandler::class.java,
            "com.vallenix.android.zebraenglish.mqtt.UploadLogMqttMessageProcessor",
            "/mqtt/bizType/1/action/102", true, H5Factory(1)
        )
        ///miniProgram
        register(NativeRouteHandler::class.java,
            "com.zebra.service.share.MiniProgramNativeRouterHandler",
            "miniProgram", true, MiniProgramFactory(1)
        )
        ///aiOralReplay
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.ai.oral.replay.router.AiOralReplayNativeRouterHandler",
            "aiOralReplay", true,
            AiOralReplayFactory()
        )
        ///ZebraFlutterNativeRouterHandler
        register(
            NativeRouteHandler::class.java,
            "com.vallenix.android.flutter.ZebraFlutterNativeRouterHandler",
            "flutter", true,
            ZebraFlutterNativeRouterHandler_Creator()
        )
        ///IClearLastUser
        register(ClearLastUser::class.java,
            "com.zebra.android.biz.expand.user.FMClearLastUser",
            "/FM/IClearLastUser", true, BizHomePreLoadFactory(1)
        )
        ///IRefreshUser
        register(
            RefreshUser::class.java,
            "com.zebra.android.biz.expand.user.FMRefreshUser",
            "/FM/IRefreshUser", true,
            ExpandFMRefreshUserFactory()
        )
        ///IUserLogin
        register(UserLogin::class.java,
            "com.zebra.android.biz.expand.user.FMUserLogin",
            "/FM/IUserLogin", true, BaseSubjectPreloadFactory(1)
        )
        ///IUserLogout
        register(
            UserLogout::class.java,
            "com.zebra.android.biz.expand.user.FMUserLogout",
            "/FM/IUserLogout", true,
            BaseSubjectUserLogoutFactory(2)
        )
        ///customerService
        register(NativeRouteHandler::class.java,
            "com.zebra.service.customer.service.CustomerServiceNativeRouterHandler",
            "customerService", true, InnerChangeUserFactory(0)
        )
        ///aiOralLive
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.ai.oral.router.AiOralLiveNativeRouterHandler",
            "aiOralLive", true,
            CommodityListFactory(0)
        )
        ///topic conversation
        register(
            NativeRouteHandler::class.java,
            "com.zebra.android.ai.oral.topic.conversation.TopicConversationNativeRouterHandler",
            "topicConversation", true,
            TopicConversationHandlerFactory()
        )
        ///LogoutMqttMessageProcessor
        register(
            MqttMessageHandler::class.java,
            "com.vallenix.android.zebraenglish.mqtt.LogoutMqttMessageProcessor",
            "/mqtt/bizType/1/action/101", true, SpeedCalculationFactory(0)
        )
        ///messageBox
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.message.box.MessageBoxNativeRouterHandler",
            "messageBox", true, LaunchClearLastUserFactory(3)
        )
        ///image
        register(NativeRouteHandler::class.java,
            "com.zebra.biz.gallery.ImageNativeRouterHandler",
            "image", true, BaseSubjectUserLogoutFactory(3)
        )
        ///KickOutMqttMessageProcessor
        register(MqttMessageHandler::class.java,
            "com.zebra.android.login.verify.kickout.KickOutMqttMessageProcessor",
            "/mqtt/bizType/1/action/103", true, LaunchUserLoginFactory(0)
        )
        ///ChnengPreLoadRawResProvider
        register(SelectionProvider::class.java,
            "zchneng.ChnengPreLoadRawResProvider",
            "/chneng/ChnengPreLoadRawResProvider", false,
            MiniProgramFactory(0)
        )
        ///afterClassHiZack
        register(
            NativeRouteHandler::class.java,
            "zchneng.router.AfterClassHiZackNativeRouterHandler",
            "afterClassHiZack", true,
            LaunchClearLastUserFactory(0)
        )
        ///classicReadingReportOrQuiz
        register(
            NativeRouteHandler::class.java,
            "zchneng.router.ClassicReadingReportOrQuizNativeRouterHandler",
            "classicReadingReportOrQuiz", true,
            PlaygroundFactory(0)
        )
        ///englishReadingQuizOrVideo
        register(
            NativeRouteHandler::class.java,
            "zchneng.router.EnglishReadingQuizOrVideoNativeRouterHandler",
            "englishReadingQuizOrVideo", true,
            WebAppFactory(1)
        )
        ///featuredCourseDetailList
        register(
            NativeRouteHandler::class.java,
            "renbevex.FeaturedCourseDetailListNativeRouterHandler",
            "featuredCourseDetailList", true,
            FeaturedCourseDetailListFactory()
        )
        ///featuredCourse
        register(
            NativeRouteHandler::class.java,
            "renbevex.FeaturedCourseNativeRouterHandler",
            "featuredCourse", true,
            ZebraMomentWeChatShareFactory(0)
        )
        ///servCommonProvider
        register(SelectionProvider::class.java,
            "com.zebra.serv.common.ServCommonPreLoadRawResProvider",
            "/servCommon/ServCommonPreLoadRawResProvider",
            false, ComponentFactoryCallable(2)
        )
        ///IClearLastUser
        register(ClearLastUser::class.java,
            "com.zebra.android.user.LiveClassClearLastUser",
            "/LiveClass/IClearLastUser", true, FMUserLogoutFactory(1)
        )
        ///IRefreshUser
        register(
            RefreshUser::class.java,
            "com.zebra.android.user.LiveClassRefreshUser",
            "/LiveClass/IRefreshUser", true,
            LiveClassRefreshUserFactory()
        )
        ///IUserLogin
        register(UserLogin::class.java,
            "com.zebra.android.user.LiveClassUserLogin",
            "/LiveClass/IUserLogin", true, PediaCourseIntroduceFactory(1)
        )
        ///IUserLogout
        register(UserLogout::class.java,
            "com.zebra.android.user.LiveClassUserLogout",
            "/LiveClass/IUserLogout", true, EncyclopediaCoverFactory(1)
        )
        ///groupLiveClassroom
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.liveClasses.GroupLiveClassroomNativeRouterHandler",
            "groupLiveClassroom", true,
            LessonDetailFactory(0)
        )
        ///oneToManyLiveClassroom
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.liveClasses.LiveClassesNativeRouterHandler",
            "oneToManyLiveClassroom", true,
            SystemLessonManageListFactory(1)
        )
        ///oneToOneLiveRoom
        register(
            NativeRouteHandler::class.java,
            "com.zebra.service.oneone.OneToOneLiveRoomNativeRouterHandler",
            "oneToOneLiveRoom", true,
            PediaCardListFactory(0)
        )
        // Called last, so the dump lists every entry made in init after duplicate keys were
        // replaced. File-based entries can only arrive through later getService calls and are not
        // included.
        logAfterLoadAll()
    }

    /**
     * Builds one text block and logs it as a single message, so the whole table stays together in
     * the log instead of being split across many lines from other sources.
     */
    private fun logAfterLoadAll() {
        val sb = StringBuilder()
        sb.append("logAfterLoadAll:")
        sb.append('\n')
        // Iteration over ConcurrentHashMap follows hash order, not registration order, so
        // interfaces and keys appear in no fixed sequence. canonicalName is null for local or
        // anonymous classes, and then the line shows null.
        services.forEach { (clazz, svcMaps) ->
            sb.append("  class : ${clazz.canonicalName}")
            sb.append('\n')
            // Keys are indented four spaces under their interface's two-space line, and each bean
            // is written through its toString.
            svcMaps.forEach { (key, bean) ->
                sb.append("    $key:${bean}")
                sb.append('\n')
            }
        }
        // Goes through getLogger like every other message here, so the dump carries the same tag.
        getLogger().log(sb.toString())
    }
}
