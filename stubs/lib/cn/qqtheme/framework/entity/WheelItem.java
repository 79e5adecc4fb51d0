// Stand-in for AndroidPicker (cn.qqtheme.framework.entity.WheelItem): an item a picker wheel shows by its name.
package cn.qqtheme.framework.entity;

public interface WheelItem {
    String getName();
}
