// Runtime stand-in: a colour gradient used as a background (the splash screen gives none).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
