package com.valmerix.model;

import java.io.Serializable;

public class PurchasesData implements Serializable {}
