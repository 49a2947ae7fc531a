/*
 * Handles one shake gesture for a CShakeView. If no shake is already running, it either starts a
 * new shake or animates the result still on screen away and clears it. It then hides the hint and
 * plays a sound.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import cn.ralrotra.client753520.view.CShakeView;

/**
 * 摇一摇界面的声音播放帮助类
 */
public class ShakeSoundHelper {

	public final CShakeView shakeSoundView;

	public ShakeSoundHelper(CShakeView shakeSound) {
		this.shakeSoundView = shakeSound;
	}

	public void shake() {
		// A shake that arrives while one is already running does nothing at all, including playing
		// no sound.
		if (!CShakeView.isShaking(shakeSoundView)) {
			if (CShakeView.getResultLayout(shakeSoundView).getVisibility() == View.GONE) {
				shakeSoundView.startShaking();
			} else {
				// Only result types 11, 12, 18 and 19 get the leave animation; any other type is
				// cleared without one.
				switch (CShakeView.getResultType(shakeSoundView)) {
				case 11:
					CShakeView.getType11View(shakeSoundView).startAnimation(
							CShakeView.getResultAnimation(shakeSoundView));
					break;
				case 12:
					CShakeView.getType12View(shakeSoundView)
							.startAnimation(CShakeView.getResultAnimation(shakeSoundView));
					break;
				case 18:
					CShakeView.getType18View(shakeSoundView).startAnimation(
							CShakeView.getResultAnimation(shakeSoundView));
					break;
				case 19:
					CShakeView.getType19View(shakeSoundView)
							.startAnimation(CShakeView.getResultAnimation(shakeSoundView));
					break;
				}
				shakeSoundView.resetResult();

			}
			CShakeView.getHintView(shakeSoundView).setVisibility(View.INVISIBLE);
			// 按当前媒体音量比例播放音效
			SoundPoolPlayer player = CShakeView.getSoundPlayer(shakeSoundView);
			// Volume is the current level of stream 3 over its maximum, e.g. 6 of 15 gives 0.4;
			// the float cast keeps the division from truncating to 0.
			float volume = (float) player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
					/ player.audioManager.getStreamMaxVolume(3);
			// Plays the sound id stored at entry 1 of soundIds on both channels, at priority 1,
			// with no loop and at normal rate.
			player.soundPool.play(player.soundIds.get(1), volume, volume, 1, 0, 1.0F);
		}
	}
}
