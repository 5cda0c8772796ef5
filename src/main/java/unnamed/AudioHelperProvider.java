package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * 用来提供音频等文件
 */
public interface AudioHelperProvider {
    /**
     * @param url 音频文件的地址
     * @return 本地的音频文件
     */
    @Nullable
    File getLocalFile(@Nullable String url); // 返回可用的本地音频文件

    /**
     * @return 音频播放的 helper
     */
    @Nullable
    AudioPlayHelper getAudioPlayHelper(); // 返回音频播放的 helper
}
