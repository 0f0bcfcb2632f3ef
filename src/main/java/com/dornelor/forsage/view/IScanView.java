/*
 * Scan screen contract with only the loading methods.
 */
package com.dornelor.forsage.view;

public interface IScanView extends IBaseView{
}
