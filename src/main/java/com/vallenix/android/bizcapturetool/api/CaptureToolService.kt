/*
 * Declares the capture tool service as an ARouter IProvider with no members.
 */
package com.vallenix.android.bizcapturetool.api

import com.alibaba.android.arouter.facade.template.IProvider

interface CaptureToolService : IProvider
