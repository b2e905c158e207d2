package cn.briledor.myapplication;

public final class R {
  private R() {}
}
