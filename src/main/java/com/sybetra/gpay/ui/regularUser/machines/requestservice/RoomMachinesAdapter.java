/*
 * Fills a RecyclerView with RecentlyStartedMachine rows, each drawn through the room_machine_view
 * data-binding layout. The adapter keeps the list it is given by reference and gives every row the
 * same MachineClick, which the layout uses to report taps. setRoomMachines must run before the
 * RecyclerView asks for a count, and changes to the list only show after a notify call.
 */
package com.sybetra.gpay.ui.regularUser.machines.requestservice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.databinding.RoomMachineViewBinding;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import java.util.List;

public class RoomMachinesAdapter extends RecyclerView.Adapter<RoomMachinesAdapter.MachineHolder>{

    private MachineClick machineClick;
    private List<RecentlyStartedMachine> roomMachines;

    public RoomMachinesAdapter(MachineClick machineClick) {
        this.machineClick = machineClick;
    }

    /**
     * Stores the reference without copying it, so the caller has to call notifyDataSetChanged
     * afterwards.
     */
    public void setRoomMachines(List<RecentlyStartedMachine> list){
        roomMachines = list;
    }

    @Override
    public MachineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= LayoutInflater.from(parent.getContext());
        RoomMachineViewBinding roomMachineViewBinding = RoomMachineViewBinding.inflate(layoutInflater,parent,false);
        // The holder receives only the root view and recovers its binding from it.
        return new MachineHolder(roomMachineViewBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(MachineHolder holder, int position) {
        RecentlyStartedMachine machine = roomMachines.get(position);
        holder.binding.setMachine(machine);
        // Every row shares this one listener.
        holder.binding.setClickListener(machineClick);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so it follows any later change to that
        // list once the adapter is notified.
        return roomMachines.size();
    }

    static class MachineHolder extends RecyclerView.ViewHolder {

       RoomMachineViewBinding binding;

       public MachineHolder (View v){
           super(v);
           binding = DataBindingUtil.bind(v);
       }
    }
}
