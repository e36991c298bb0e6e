package app.technician.mine;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SettingsClickTask extends AroundClosure {
	public SettingsClickTask(Object[] args) {
		super(args);
	}

	// Runs the woven click body with the captured fragment, view and join point.
	@Override
	public Object run(Object[] arguments) {
		Object[] objArray = this.state;
		((MineFragment) objArray[0]).onClick((View) objArray[1]);
		return null;
	}
}
