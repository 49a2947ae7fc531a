package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import cn.ralrotra.client753520.R;

import java.util.HashMap;

/**
 * The shake screen's sound: the pool it is loaded into, its id (under key 1) and the audio
 * manager whose media volume it is played at.
 */
public final class SoundPoolPlayer {
    public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(1).build();
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    public final AudioManager audioManager;

    public SoundPoolPlayer(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        soundIds.put(1, soundPool.load(context, R.raw.shake, 1));
    }
}
