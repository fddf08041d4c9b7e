package com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.ui.admin.action.ActionItem;

/**
 * Абстрактный класс ViewHolder
 * содержит методы класса
 */
public abstract class AbstractBluetoothViewHolder extends RecyclerView.ViewHolder {

    /**
     * Конструктор класса ViewHolder
     *
     * @param itemView Базовое поле просмотра, в которое можно добавить содержимое.
     */
    public AbstractBluetoothViewHolder(View itemView) {
        // Subclasses must fill all views in bind, since one holder serves many items over time.
        super(itemView);
    }

    /**
     * Метод для отображения объекта действия
     *
     * @param actionItem Объект для отображения списка
     */
    public abstract void bind(ActionItem actionItem);
}
