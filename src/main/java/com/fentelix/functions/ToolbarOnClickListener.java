/*
 * Groups the three callbacks that ToolbarFunctions calls when its start, settings or end icon is
 * tapped.
 */
package com.fentelix.functions;

public class ToolbarOnClickListener {

    public interface ActionStartClickListener { void toolbarOnActionStartClick(); }

    public interface ActionSettingsClickListener { void toolbarOnActionSettingsEndClick(); }

    public interface ActionEndClickListener { void toolbarOnActionEndClick(); }
}
