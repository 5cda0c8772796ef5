package com.vallenix.android.zebraenglish.exhibit.activity

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The video remark page that AppRouter opens while the switch course.singleAct.useFeaturesVideo
 * is on (its default): the same page as SingleVideoActivity.
 */
@Route(path = "/main/SingleVideoActivityWithFeaturesVideo")
class SingleVideoActivityWithFeaturesVideo : SingleVideoActivity()
