/*
 * Binds a list of local tracks to RecyclerView rows showing name, duration, comma-joined artists
 * and either an add button or an in-list mark. The adapter is itself the click listener for every
 * row's add button. The bound track rides on the button's tag, and a tap hands it to the shared
 * PlayerModel's player list. Callers supply data with setMusicList, and rows are inflated from the
 * context given at construction.
 */
package com.bravatro.hanhan.audio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_library.utils.TimeUtil;

import java.util.List;

public class LocalMusicListAdapter extends RecyclerView.Adapter<LocalMusicListAdapter.MusicItemViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * Null until setMusicList is called; getItemCount reports 0 for null, so no row is bound
     * before data arrives.
     */
    private List<LocalMusicInfo> musicList;


    public LocalMusicListAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list appear in later
     * binds.
     */
    public void setMusicList(List<LocalMusicInfo> musicList){
        this.musicList = musicList;

    }

    @Override
    public int getItemCount() {
        if (musicList == null)
            return 0;
            return musicList.size();
    }

    @Override
    public void onClick(View v) {
        // onBindViewHolder sets this tag to the row's LocalMusicInfo on every bind, so a recycled
        // button carries the track of its current position.
        LocalMusicInfo musicInfo = (LocalMusicInfo) v.getTag();
        PlayerModel.get().addMusicToPlayerList(musicInfo);
    }

    static class MusicItemViewHolder extends RecyclerView.ViewHolder {

        ImageView inListIcon;
        ImageView addButton;
        TextView nameText;
        TextView artistText;
        TextView durationText;

        public MusicItemViewHolder(@NonNull View itemView) {
            super(itemView);
            inListIcon = itemView.findViewById(R.id.ok_btn);
            addButton = itemView.findViewById(R.id.add_btn);
            nameText = itemView.findViewById(R.id.music_name);
            artistText = itemView.findViewById(R.id.artist_name);
            durationText = itemView.findViewById(R.id.duration);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull MusicItemViewHolder holder, int position) {
        LocalMusicInfo musicInfo = (musicList.get(position));

        holder.nameText.setText(musicInfo.getSongName());
        holder.durationText.setText(TimeUtil.formatWithTemplate(musicInfo.getDuration(), "min:sec"));

        if (musicInfo.getArtistNames() != null && musicInfo.getArtistNames().size() > 0){
            // Joins artists with commas: ["A", "B"] builds "A,B," and the trailing comma is then
            // deleted, giving "A,B". The size check above keeps deleteCharAt off an empty buffer.
            StringBuffer buffer = new StringBuffer();
            for (int i=0; i<musicInfo.getArtistNames().size(); i++){
                buffer.append(musicInfo.getArtistNames().get(i)).append(",");
            }
            buffer.deleteCharAt(buffer.length()-1);
            holder.artistText.setText(buffer.toString());
        }else {
            // Cleared explicitly because the holder may be recycled from a row that had artists.
            holder.artistText.setText("");
        }

        // Exactly one of the two icons is visible; the add button shows only for tracks not yet in
        // the player list.
        if (musicInfo.isInPlayerList()){
            holder.addButton.setVisibility(View.GONE);
            holder.inListIcon.setVisibility(View.VISIBLE);
        }else {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.inListIcon.setVisibility(View.GONE);
        }

        holder.addButton.setTag(musicInfo);
        // The adapter is the listener for every row, and onClick tells rows apart only through the
        // tag set just above.
        holder.addButton.setOnClickListener(this);

    }

    @NonNull
    @Override
    public MusicItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_local_music, parent , false);
        return new MusicItemViewHolder(itemView);
    }
}
