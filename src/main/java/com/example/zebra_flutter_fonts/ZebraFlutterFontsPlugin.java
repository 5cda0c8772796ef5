/*
 * Answers Dart requests for font names by mapping each ZebraFont constant to a name held in its
 * own lazy value on FontUtils. Engine attach registers this plugin as the API handler, and detach
 * registers null to remove it.
 */
package com.example.zebra_flutter_fonts;

import com.vallenix.android.zebraenglish.util.FontUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import unnamed.ForegroundChecker;

public final class ZebraFlutterFontsPlugin implements FlutterPlugin, ZebraFlutterFontsApi {
   @NotNull
   public String resolveFontName(@NotNull ZebraFont font) {
      String value;
      // Each case reads a different lazy value, so a font name is computed the first time it is
      // asked for and reused on later calls. A null font makes the switch throw
      // NullPointerException before any case runs.
      switch (font) {
         case FANGZHENGCUYUAN:
            value = (String)FontUtils.fangzhengCuyuanFont.getValue();
            break;
         case LANTINGHEI:
            value = (String)FontUtils.lantingHeiFont.getValue();
            break;
         case HANNOTATE:
            value = (String)FontUtils.hannotateFont.getValue();
            break;
         case ZEBRAENGLISH:
            value = (String)FontUtils.zebraEnglishFont.getValue();
            break;
         case ZEBRAPINYINREGULAR:
            value = (String)FontUtils.zebraPinyinRegularFont.getValue();
            break;
         case ZEBRAPINYINBOLD:
            value = (String)FontUtils.zebraPinyinBoldFont.getValue();
            break;
         // Reached only for a ZebraFont constant not listed above, for example one added to the
         // enum later. It throws NoWhenBranchMatchedException instead of returning null.
         default:
            throw new NoWhenBranchMatchedException();
      }

      // The result comes straight from the lazy value with no fallback.
      return value;
   }

   @Override
   public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
      ZebraFlutterFontsApi.Companion.setUp(messenger, this);
   }

   @Override
   public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
      ZebraFlutterFontsApi.Companion.setUp(messenger, null);
   }
}
